/*
 * Swaps the chosen gallery photo into the cover slot with two updates that run one after the
 * other. The selected photo is sent with order 0 first. Only when that request's result reaches
 * the callback is the former first item sent with the selected photo's old order. The callback
 * ignores the returned list and starts the second update in the view model's scope.
 */
package app.viewmodel

import app.viewmodel.GalleryViewModel as HostGalleryViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.host.HostGalleryData
import kotlinx.coroutines.launch

object HostGalleryCoverSelectCoroutine {
    // Moves the selected photo to the cover position, then gives the former cover the selected photo's order
    suspend fun select(viewModel: HostGalleryViewModel) {
        // Only the first item with a positive selection count is used; with none selected the call
        // returns without any request.
        val data = viewModel.galleryItems.firstOrNull { it.numberSelected > 0 }
        if (data == null) return
        val order: Int = data.order
        val src = HostGalleryData(data.file_id, data.content_url, 0)
        // Item 0 is captured before the first request, so it is the old cover; e.g. a photo at
        // order 3 becomes 0 and the old cover then takes 3.
        val dst = HostGalleryData(viewModel.galleryItems.get(0).file_id, viewModel.galleryItems.get(0).content_url, order)
        val listing = viewModel.listingData.listingId
        val offerResponse = viewModel.hostRepository.listingPhotosUpdate(listing, src)
        viewModel.postActionResultSilently(offerResponse, HostGalleryCoverSelectCallback(viewModel, dst))
    }

    internal class HostGalleryCoverSelectCallback(
        private val viewModel: HostGalleryViewModel,
        private val item: HostGalleryData,
    ) : Function1<List<HostGalleryData>, Unit> {
        override fun invoke(photos: List<HostGalleryData>) {
            viewModel.viewModelScope.launch { HostGalleryCoverUpdateCoroutine.update(viewModel, item) }
        }
    }
}
