/*
 * Feeds a list of photo URLs to the switch details image pager, and hides the image frame and the
 * indicator when the list is empty.
 */
package app.nav.actions

import androidx.core.view.isVisible
import io.galrerio.rentals.refactor.data.search.PhotoItemData
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment

class SwitchPhotosLambda(val fragment: SwitchDetailsFragment) : (List<String>) -> Unit {
    override fun invoke(photos: List<String>) {
        fragment.binding.imagesFrame.isVisible = photos.isNotEmpty()
        fragment.binding.viewIndicatorScroll.isVisible = photos.isNotEmpty()
        fragment
            .imageAdapter
            .submit(photos.map { photo ->
                PhotoItemData(id = photo.hashCode(), url = photo)
            })
        // A non-empty list resets the pager to the first photo. An empty list is still submitted
        // to the adapter but is not scrolled.
        if (photos.isNotEmpty()) {
            fragment
                .binding
                .images.scrollToPosition(0)
        }
    }
}
