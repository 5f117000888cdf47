/*
 * Takes the guest-price text, stores its float value in the listing's guestExceeded.guestPrice,
 * and then refreshes the fragment's extra-guests message.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.databinding.EditFormBaseBinding
import app.media2.parseFloatOrZero
import app.media2.parseIntOrZero

public class GuestPriceHandler(
    private val fragment: PropertiesPriceFragment,
    private val binding: EditFormBaseBinding
) : (String) -> Unit {
    public override fun invoke(it: String) {
        val vm = fragment.viewModel
        vm.listingData.listing.guestExceeded.guestPrice = it.parseFloatOrZero()
        val price = it.parseFloatOrZero()
        // The count is read from input4 at call time, so the message pairs the new price with
        // whatever count that field currently shows.
        val guests = binding.input4.text.toString().parseIntOrZero()
        fragment.setExtraGuestsMessage(guests, price)
    }
}
