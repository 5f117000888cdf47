/*
 * Sends one photo's new order for the listing and, through the callback, replaces the gallery
 * state with the list the request returns.
 */
package app.viewmodel

import app.viewmodel.GalleryViewModel as HostGalleryViewModel
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.host.HostGalleryAddData
import io.galrerio.rentals.refactor.data.host.HostGalleryData

object HostGalleryCoverUpdateCoroutine {
    suspend fun update(viewModel: HostGalleryViewModel, photo: HostGalleryData) {
        val listing = viewModel.listingData.listingId
        val offerResponse = viewModel.hostRepository.listingPhotosUpdate(listing, photo)
        viewModel.postActionResultSilently(offerResponse, HostGalleryCoverUpdateCallback(viewModel))
    }

    internal class HostGalleryCoverUpdateCallback(private val viewModel: HostGalleryViewModel) : Function1<List<HostGalleryData>, Unit> {
        override fun invoke(list: List<HostGalleryData>) {
            viewModel.galleryItems = list
            // The "add photo" entry always leads the gallery
            viewModel.entries.value = listOf(HostGalleryAddData()) + list
            // The new list replaces every item that carried a selection, so the count starts again
            // from zero before the first item is selected.
            viewModel.selectedCount.value = 0
            viewModel.selectFirstGalleryItem()
        }
    }
}
