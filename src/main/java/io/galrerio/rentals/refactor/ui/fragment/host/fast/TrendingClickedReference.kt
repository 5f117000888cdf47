package io.galrerio.rentals.refactor.ui.fragment.host.fast

import app.host.fragment.ActionSelectLocationToSelectPropertyType
import io.galrerio.rentals.refactor.data.ListingItem

class TrendingClickedReference(private val fragment: HostLocationFragment) : ((ListingItem) -> Unit) {
    override fun invoke(item: ListingItem) {
        // With no nav controller the click is ignored.
        fragment.navController?.let {
            with(fragment.topSearchViewModel.topSearchHeaderItem) {
                // This works on a copy, so the view model's header item keeps its own region and
                // property type. The property type is cleared for the next screen.
                val headerItem = copy(regionItem = item.regionItem,
                    filterData = filterData.copy(propertyType = null))
                it.navigate(ActionSelectLocationToSelectPropertyType(headerItem))
            }
        }
    }
}
