/*
 * Returns true for HostGalleryItem instances only, ignoring the surrounding list and the item's
 * position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.common.HostGalleryItem

object HostGalleryItemPredicate : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(
        item: Any?,
        items: List<Any?>,
        position: Int,
    ): Boolean {
        return item is HostGalleryItem
    }
}
