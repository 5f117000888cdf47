/*
 * On selection, passes the item to putSavedValue under the "filter select item" key, then pops the
 * back stack. When navController is null, both steps are skipped.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import delegates.FilterSelectListener
import io.galrerio.rentals.refactor.data.search.FilterSelectItem
import app.media2.putSavedValue

internal class KindOfPlaceFilterListener(private val fragment: KindOfPlaceListingFragment) :
    FilterSelectListener {
    override fun onFilterSelected(item: FilterSelectItem) {
        fragment.navController?.putSavedValue("filter select item", item)
        fragment.navController?.popBackStack()
    }
}
