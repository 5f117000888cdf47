package io.galrerio.rentals.refactor.ui.fragment.host.fast

import app.host.fragment.ActionSelectLocationToSelectPropertyType
import io.galrerio.rentals.refactor.data.ListingItem

class TrendingClickedReference(private val fragment: HostLocationFragment) : ((ListingItem) -> Unit) {
    override fun invoke(item: ListingItem) {
        // With no nav controller the click is ignored.
        fragment.navController?.let {
            with(fragment.navArgs.topSearchHeaderItem) {
                // This works on a copy, so the passed header item keeps its own region and
                // filters (the filter model holds no property type to clear).
                val headerItem = copy(region = item.regionItem,
                    filterData = filterData.copy())
                it.navigate(ActionSelectLocationToSelectPropertyType(headerItem))
            }
        }
    }
}
