/*
 * Matches only ApartmentDetailsGalleryItem instances for an adapter delegate and ignores the item
 * list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsGallery

val apartmentDetailsGalleryMatcher: Function3<Any, List<Any>, Int, Boolean> =
    { any: Any, _: List<Any>, _: Int ->
        any is ApartmentDetailsGallery.ApartmentDetailsGalleryItem
    }
