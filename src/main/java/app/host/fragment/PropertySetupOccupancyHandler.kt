/*
 * Steps the occupancy count held in the fragment's locationViewModel, then copies the result into
 * the listing's allotment.occupancy. Position 1 adds one while the count is below 21, and position
 * 2 removes one while it is above 1. A count that starts within 1 to 21 stays there: for example,
 * 21 with position 1 remains 21. Any other position only copies the count.
 */
package app.host.fragment

import app.viewmodel.HostListingViewModel
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertySetupFragment

internal class PropertySetupOccupancyHandler(val fragment: PropertySetupFragment) :
    (Int) -> Unit {
    override fun invoke(pos: Int) {
        val listingViewModel = fragment.locationViewModel
        val liveAmount =
            listingViewModel.occupancyData

        if (pos == 1) {
            val amount =
                liveAmount.value!!
            if (amount < 21) {
                val amount2 =
                    liveAmount.value!!
                liveAmount.setValue(amount2 + 1)
            }
        }
        if (pos == 2) {
            val amount =
                liveAmount.value!!
            if (amount > 1) {
                val amount2 =
                    liveAmount.value!!
                liveAmount.setValue(amount2 - 1)
            }
        }
        // Both occupancyData and listingData must hold values, or !! throws.
        val listing = listingViewModel.listingData.value!!
        listing.listing.allotment.occupancy = liveAmount.value!!
    }
}
