/*
 * Callback that receives a chosen gallery item along with an Int.
 */
package io.galrerio.rentals.refactor.data.common

interface GalleryListener {
    fun onSelectGalleryItem(item: GalleryItem, i: Int)
}
