/*
 * Deletes each gallery item whose selection count is above zero, sending one delete request per
 * item through the host repository. Each result goes to DeletePhotoResultHandler, which replaces
 * the view model's gallery list. Then the selection count is reset, the shown entries are rebuilt
 * and the first item is selected.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.host.HostGalleryAddData
import io.galrerio.rentals.refactor.data.host.HostGalleryData
import java.util.ArrayList

class DeletePhotoCoroutine(private val viewModel: GalleryViewModel) {

    suspend operator fun invoke() {
        // The loop walks the list read here, so the handler's new lists don't change which items
        // are checked.
        viewModel.galleryItems.forEach { data ->
            if (data.numberSelected > 0) {
                viewModel.hostRepository
                    .listingPhotosDelete(viewModel.listingData.listingId, data.file_id)
                    .let { viewModel.postActionResultSilently(it, DeletePhotoResultHandler(viewModel)) }
            }
        }
        viewModel.selectedCount.setValue(0)
        viewModel.entries.setValue(
            if (viewModel.galleryItems.isEmpty()) {
                null
            } else {
                // An add tile leads the entries; an empty gallery gives null rather than a lone
                // add tile.
                listOf(HostGalleryAddData()) + viewModel.galleryItems
            }
        )

        viewModel.selectFirstGalleryItem()
    }

    class DeletePhotoResultHandler(private val viewModel: GalleryViewModel) : (List<HostGalleryData>) -> Unit {
        override fun invoke(list: List<HostGalleryData>) {
            // Stores a fresh ArrayList copy of the returned list.
            viewModel.galleryItems = list.let(::ArrayList)
        }
    }
}
