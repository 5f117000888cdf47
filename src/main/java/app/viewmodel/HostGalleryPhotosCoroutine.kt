package app.viewmodel

import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.data.host.HostGalleryAddData
import kotlinx.coroutines.launch

fun HostGalleryViewModel.getPhotos() {
    viewModelScope.launch {
        hostRepository.listingPhotos(listingData.listingId).postActionResultSilently(this@getPhotos) {
            // A new ArrayList is built from the result, so galleryItems can change without
            // touching the result.
            galleryItems = ArrayList(it)
            // The add tile comes first, so galleryItems[i] is at entries position i+1.
            entries.j(listOf(HostGalleryAddData()) + galleryItems)
            // The list was replaced, so earlier selections no longer apply.
            selectedCount.j(0)
            selectFirstGalleryItem()
        }
    }
}
