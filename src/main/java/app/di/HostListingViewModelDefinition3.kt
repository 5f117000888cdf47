/*
 * Builds a BookingSettingsViewModel from two call parameters and the scoped
 * HostPropertyRepository.
 */
package app.di

import app.booking.settings.BookingSettingsViewModel
import io.galrerio.rentals.refactor.api.repository.HostPropertyRepository
import io.galrerio.rentals.refactor.data.host.HostListingData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HostListingViewModelDefinition3 : Function2<Scope, ParametersHolder, BookingSettingsViewModel> {
    override fun invoke(it: Scope, params: ParametersHolder): BookingSettingsViewModel {
        // The pair only serves to destructure the casts. Parameter one must be a
        // BookingSettingsType and parameter two a non-null HostListingData, or a cast throws.
        val (type, listing) = params.component1() as BookingSettingsViewModel.BookingSettingsType to params.component2() as HostListingData
        val repository: HostPropertyRepository = it.get()
        return BookingSettingsViewModel(type, listing, repository)
    }
}
