/*
 * Supplies an AddressViewModel with no dependencies; any parameters passed in are ignored.
 */
package app.di

import app.verify.EventViewModel as AddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelFactory : Function2<Scope, ParametersHolder, AddressViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AddressViewModel {
        return AddressViewModel()
    }
}
