package app.nav.actions

import io.galrerio.rentals.refactor.data.search.PhotoItemData
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment
import views.ViewVisibilityUtils

class SwitchPhotosLambda(val fragment: SwitchDetailsFragment) : (List<String>) -> Unit {
    override fun invoke(photos: List<String>) {
        // With no photos, the image frame and its indicator are hidden.
        ViewVisibilityUtils.setVisible(fragment.binding.imagesFrame, photos.isNotEmpty())
        ViewVisibilityUtils.setVisible(fragment.binding.viewIndicatorScroll, photos.isNotEmpty())
        // Ids come from the link's hash, so equal links get the same id.
        fragment
            .imageAdapter
            .submit(photos.map { photo ->
                PhotoItemData(id = photo.hashCode(), url = photo)
            })
        // Scrolls only when there is a first item to scroll to.
        if (photos.isNotEmpty()) {
            fragment
                .binding
                .images.scrollToPosition(0)
        }
    }
}
