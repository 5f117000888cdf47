/*
 * Adds a loader to the host gallery view model that fetches the listing's photos and replaces the
 * gallery entries. An add-photo entry is kept first, the selection count is reset, and the first
 * item is selected.
 */
package app.viewmodel

import app.viewmodel.GalleryViewModel as HostGalleryViewModel
import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.data.host.HostGalleryAddData
import kotlinx.coroutines.launch

fun HostGalleryViewModel.getPhotos() {
    viewModelScope.launch {
        postActionResultSilently(hostRepository.listingPhotos(listingData.listingId)) {
            galleryItems = ArrayList(it)
            entries.setValue(listOf(HostGalleryAddData()) + galleryItems)
            selectedCount.setValue(0)
            selectFirstGalleryItem()
        }
    }
}
