/*
 * Sends the given photos to the listing's photo update through the host repository and hands the
 * outcome to postActionResult with two handlers. The success handler replaces the gallery items
 * with the returned list, rebuilds the entries with an add tile in front, resets the selection
 * count and selects the first item. The fallback handler only rebuilds the entries from the
 * gallery items already held, so the shown list is redrawn unchanged.
 */
package app.viewmodel

import app.viewmodel.GalleryViewModel as HostGalleryViewModel
import io.galrerio.rentals.refactor.data.host.HostGalleryAddData
import io.galrerio.rentals.refactor.data.host.HostGalleryData

class AddPhotoCoroutine(
    private val viewModel: HostGalleryViewModel,
    private val photos: HostGalleryData
) {

    suspend operator fun invoke() =
        viewModel.postActionResult(
            viewModel.hostRepository.listingPhotosUpdate(
                viewModel.listingData.listingId,
                photos
            ),
            { propertyPhotoUpdateResource ->
                AddPhotoSuccessHandler(viewModel).invoke(propertyPhotoUpdateResource)
            },
            {
                AddPhotoFallbackHandler(viewModel).invoke()
            }
        )

    class AddPhotoSuccessHandler(private val viewModel: HostGalleryViewModel) {

        operator fun invoke(it: List<HostGalleryData>) {
            // A new ArrayList is made so galleryItems holds its own copy of the returned list.
            viewModel.galleryItems = ArrayList(it)
            // The add tile always comes first, so three returned photos give four entries with
            // HostGalleryAddData at index 0.
            viewModel.entries.setValue(
                listOf(HostGalleryAddData()) + viewModel.galleryItems
            )
            viewModel.selectedCount.setValue(0)
            // Runs last, after galleryItems and entries have been replaced.
            viewModel.selectFirstGalleryItem()
        }
    }

    class AddPhotoFallbackHandler(private val viewModel: HostGalleryViewModel) {

        operator fun invoke() =
            viewModel.entries.setValue(
                listOf(HostGalleryAddData()) + viewModel.galleryItems
            )
    }
}
