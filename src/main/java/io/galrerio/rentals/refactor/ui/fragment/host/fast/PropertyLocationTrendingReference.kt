/*
 * Handles a picked trending listing like a destination: its region goes into regionLiveData, then
 * the back stack pops when a NavController exists.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import io.galrerio.rentals.refactor.data.ListingItem

class PropertyLocationTrendingReference(private val fragment: PropertyLocationSelectFragment) : ((ListingItem) -> Unit) {
    override fun invoke(item: ListingItem) {
        fragment.viewModel.regionLiveData.setValue(item.regionItem)

        fragment.navController?.apply {
            popBackStack()
        }
    }

}
