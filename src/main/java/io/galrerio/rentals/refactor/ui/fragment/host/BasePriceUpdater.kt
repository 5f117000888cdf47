/*
 * Writes the typed base price into the listing held by the price view model, then refreshes the
 * next button.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.media2.parseFloatOrZero

class BasePriceUpdater(
    private val fragment: HowMuchFragment
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        val viewModel = fragment.priceViewModel
        val data = viewModel.listingData
        val listing = data.listing
        val value = text.parseFloatOrZero()
        listing.base_price_usd = value
        // This runs after the write so the button check sees the new price.
        fragment.updateNextButton()
    }
}
