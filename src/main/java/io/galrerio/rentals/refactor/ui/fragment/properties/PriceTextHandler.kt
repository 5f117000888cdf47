/*
 * Takes the price text and stores its parseFloatOrZero value as the listing's base_price_usd in
 * the price fragment's view model.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.media2.parseFloatOrZero

public class PriceTextHandler(private val fragment: PropertiesPriceFragment) : (String) -> Unit {
    public override fun invoke(it: String) {
        val vm = fragment.viewModel
        vm.listingData.listing.base_price_usd = it.parseFloatOrZero()
    }
}
