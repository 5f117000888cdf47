package app.ui.delegates

import io.galrerio.rentals.refactor.data.common.HostGalleryItem

/** Receives a click on a host gallery photo. */
interface GalleryListener2 {
    fun onItemClicked(item: HostGalleryItem)
}
