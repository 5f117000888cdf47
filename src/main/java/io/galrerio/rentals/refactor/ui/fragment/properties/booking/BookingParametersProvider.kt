package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import app.booking.settings.BookingSettingsViewModel

/**
 * Starts the view model in EDIT mode for the current listing. Throws if the listing is still null.
 */
class BookingParametersProvider(
    private val fragment: PropertyBookingSettingsFragment
) : () -> Any? {
    override fun invoke() = fb.b_2.h0(
        BookingSettingsViewModel.BookingSettingsType.EDIT,
        fragment.settingsViewModel.listingLiveData.d()!!)
}
