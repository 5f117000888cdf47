package app.di

import app.booking.settings.BookingSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelFactory : Function2<Scope, ParametersHolder, BookingSettingsViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): BookingSettingsViewModel {
        // Takes the settings type and listing from the caller, as HostListingViewModelDefinition3 reads them.
        return HostListingViewModelDefinition3(scope, it)
    }
}
