package io.galrerio.rentals.refactor.ui.fragment.properties

import utils.parseFloatOrZero

public class PriceTextHandler(private val fragment: PropertiesPriceFragment) : (String) -> Unit {
    public override fun invoke(it: String) {
        val vm = fragment.viewModel
        // Overwrites the stored base price on each call. The listing is fetched from listingData
        // each time rather than held here.
        vm.listingData.getListing().setBase_price_usd(it.parseFloatOrZero())
    }
}
