/*
 * Matches only ApartmentDetailsGalleryItem instances; the list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsGallery

object ApartmentDetailsGalleryFilter : (Any, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any?>, position: Int): Boolean {
        return item is ApartmentDetailsGallery.ApartmentDetailsGalleryItem
    }
}
