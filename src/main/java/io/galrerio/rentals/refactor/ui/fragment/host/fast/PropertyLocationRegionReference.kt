/*
 * Handles a picked destination: puts its region into the fragment view model's regionLiveData,
 * then pops the back stack if a NavController exists.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import io.galrerio.rentals.refactor.data.DestinationItem

class PropertyLocationRegionReference(private val fragment: PropertyLocationSelectFragment) : ((DestinationItem) -> Unit) {
    override fun invoke(item: DestinationItem) {
        fragment.viewModel.regionLiveData.setValue(item.regionItem)

        fragment.navController?.apply {
            popBackStack()
        }
    }

}
