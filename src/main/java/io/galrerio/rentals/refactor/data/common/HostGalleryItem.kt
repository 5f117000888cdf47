/*
 * A gallery item that also reports whether it is in progress.
 */
package io.galrerio.rentals.refactor.data.common

interface HostGalleryItem: GalleryItem {
    val isProgress: Boolean
}
