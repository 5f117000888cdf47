/*
 * Takes the guest-count text, stores its integer value in the listing's guestExceeded.guestCount,
 * and then refreshes the fragment's extra-guests message.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.databinding.EditFormBaseBinding
import app.media2.parseFloatOrZero
import app.media2.parseIntOrZero

public class GuestCountHandler(
    private val fragment: PropertiesPriceFragment,
    private val binding: EditFormBaseBinding
) : (String) -> Unit {
    public override fun invoke(it: String) {
        val vm = fragment.viewModel
        vm.listingData.listing.guestExceeded.guestCount = it.parseIntOrZero()
        // The price is read from input5 at call time, so the message pairs the new count with
        // whatever price that field currently shows.
        val price = binding.input5.text.toString().parseFloatOrZero()
        val guests = it.parseIntOrZero()
        fragment.setExtraGuestsMessage(guests, price)
    }
}
