/*
 * Takes a string, parses it with parseFloatOrZero and writes the result into the cleaning_fee of
 * the listing held by the price fragment's view model.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.media2.parseFloatOrZero

public class CleaningFeeHandler(private val listingFragment: PropertiesPriceFragment) :
        Function1<String, Unit> {
    public override fun invoke(it: String) {
        val vm = listingFragment.viewModel
        vm.listingData.listing.cleaning_fee = it.parseFloatOrZero()
    }
}
