package app.ui.delegates

import io.galrerio.rentals.refactor.data.common.GalleryItem

// Matches adapter rows that hold a GalleryItem.
object GalleryItemPredicate : (Any?, List<Any?>, Int) -> Boolean {
    /**
     * Ignores list and position; a null item yields false.
     */
    override fun invoke(
        item: Any?,
        list: List<Any?>,
        position: Int,
    ): Boolean = item is GalleryItem
}
