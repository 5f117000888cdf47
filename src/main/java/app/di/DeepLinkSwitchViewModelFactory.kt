/*
 * Koin definition function that builds a DeepLinkSwitchViewModel from a DeepLinkSwitch supplied by
 * the caller and an apartment repository resolved from the scope.
 */
package app.di

import app.booking.SwitchDetailsDeepLinkViewModel as DeepLinkSwitchViewModel
import io.galrerio.rentals.refactor.ui.util.DeepLinkSwitch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeepLinkSwitchViewModelFactory : Function2<Scope, ParametersHolder, DeepLinkSwitchViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): DeepLinkSwitchViewModel {
        // Reads the first caller-supplied parameter, so whoever requests this view model must pass
        // the DeepLinkSwitch first.
        val (
            deepLinkSwitch: DeepLinkSwitch,
        )= it
        return DeepLinkSwitchViewModel(
            deepLinkSwitch = deepLinkSwitch,
            apartmentRepository = scope.get(),
        )
    }
}
