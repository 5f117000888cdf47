package io.galrerio.rentals.refactor.ui.fragment.host

import delegates.FilterSelectListener
import io.galrerio.rentals.refactor.data.search.FilterSelectItem

internal class KindOfPlaceFilterListener(private val fragment: KindOfPlaceListingFragment) :
    FilterSelectListener {
    /**
     * If navController or any step of the chain is null, the item is not handed on. p() still
     * depends only on navController.
     */
    override fun onFilterSelected(item: FilterSelectItem) {
        fragment.navController?.k()?.a()?.e(item, "filter select item")
        fragment.navController?.popBackStack()
    }
}
