/*
 * Writes a picked phone country code into the view model's guestInformation through setValue, as a
 * copy in which only countryCode changes.
 */
package app.booking.nav

import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class GuestCountryCodeSelected(
    private val fragment: Booking2023Fragment
) : Function1<CountryPhoneItem, Unit> {
    override fun invoke(param: CountryPhoneItem) {
        val viewModel = fragment.viewModel
        val guestInformation = viewModel.guestInformation
        val guestInfo = guestInformation.value
        val code = param.code

        // Nothing is set when no guest information is held yet or the picked item has no code.
        if (guestInfo != null && code != null) {
            guestInformation.setValue(guestInfo.copy(countryCode = code))
        }
    }
}
