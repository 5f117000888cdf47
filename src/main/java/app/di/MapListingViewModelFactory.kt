/*
 * Koin definition function that creates a SwitchDirectionViewModel whose map repository is
 * resolved from the scope by the constructor parameter's type.
 */
package app.di

import app.booking.SwitchDirectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapListingViewModelFactory : Function2<Scope, ParametersHolder, SwitchDirectionViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): SwitchDirectionViewModel {
        return SwitchDirectionViewModel(
            mapRepository = scope.get(),
        )
    }
}
