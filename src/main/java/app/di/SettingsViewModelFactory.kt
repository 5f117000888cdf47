package app.di

import app.booking.settings.BookingSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelFactory : Function2<Scope, ParametersHolder, BookingSettingsViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): BookingSettingsViewModel {
        // Has no dependencies; scope and parameters are unused.
        return BookingSettingsViewModel()
    }
}
