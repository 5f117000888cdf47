/*
 * Builds the view model parameters: the EDIT type plus the fragment's current listing, read with
 * !!, so it throws while that listing is still null.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import app.booking.settings.BookingSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class BookingParametersProvider(
    private val fragment: PropertyBookingSettingsFragment
) : () -> ParametersHolder {
    /**
     * The listing is read each time this runs, not when the provider is created.
     */
    override fun invoke() = parametersOf(
        BookingSettingsViewModel.BookingSettingsType.EDIT,
        fragment.settingsViewModel.listingLiveData.value!!)
}
