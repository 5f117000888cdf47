/*
 * Handles a chosen search header item. It saves the item under "search top filter" and saves true
 * under "scroll to map" through the fragment's nav controller, then pops the back stack. When
 * navController is null, each step is skipped.
 */
package app.host.fragment

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostLocationFragment

internal class HostLocationSearchHandler(val fragment: HostLocationFragment) :
    (TopSearchHeaderItem) -> Unit {
    override fun invoke(item: TopSearchHeaderItem) {
        fragment.navController?.let {
            putSavedValue(
                it,
                "search top filter",
                item
            )
        }
        fragment.navController?.let { putSavedValue(it, "scroll to map", true) }
        fragment.navController?.popBackStack()
    }
}
