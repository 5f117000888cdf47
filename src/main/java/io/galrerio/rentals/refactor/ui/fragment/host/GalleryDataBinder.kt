/*
 * Shows or hides the gallery's main photo and description based on observed gallery data. When the
 * data is null, both views are hidden. Otherwise both become visible, and the photo loads from the
 * data's content_url.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.view.View

import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.host.HostGalleryData

class GalleryDataBinder(
    private val fragment: HostGalleryFragment
) : Function1<HostGalleryData?, Unit> {
    override fun invoke(data: HostGalleryData?) {
        if (data == null) {
            fragment.binding.galleryMainPhoto.visibility = View.GONE
            fragment.binding.descriptionText.visibility = View.GONE
        } else {
            fragment.binding.galleryMainPhoto.visibility = View.VISIBLE
            fragment.binding.descriptionText.visibility = View.VISIBLE
            ImageLoader.loadImageSimple(
                fragment.binding.galleryMainPhoto, data.content_url
            )
        }
    }
}
