/*
 * Creates the user view model with only the user utility service from the Koin scope; passed
 * parameters are ignored.
 */
package app.di

import app.profile.settings.UserUtilService
import app.viewmodel.UserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ViewModelWithCoreDependencyDefinition : Function2<Scope2, ParametersHolder, UserViewModel> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): UserViewModel {
        return UserViewModel(p1.get<UserUtilService>())
    }

}
