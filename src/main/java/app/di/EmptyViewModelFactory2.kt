/*
 * Koin definition function that constructs a PropertyRequestBookingViewModel with no dependencies,
 * ignoring both the scope and any caller parameters.
 */
package app.di

import app.booking.settings.PropertyRequestBookingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmptyViewModelFactory2 : Function2<Scope, ParametersHolder, PropertyRequestBookingViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): PropertyRequestBookingViewModel {
        return PropertyRequestBookingViewModel()
    }
}
