/*
 * Turns a gallery page number into a GalleryLoaded action on the gallery view model. The header
 * photo comes from the first apartment details when index is 0, from the last otherwise, or from
 * the view model's apartment when switchDetails is null.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import app.booking.SwitchDetailsPhotosState.SwitchDetailsCommand.GalleryLoaded

class GalleryPageListener(private val fragment: ApartmentGalleryFragment) : (Int) -> Unit {
    override fun invoke(value: Int): Unit = with(fragment.galleryViewModelLazy.value) {
        switchDetails?.apply {
            sendAction(
                    if (index == 0) {
                        val item = firstApartmentDetails()
                        GalleryLoaded(value, item.apartmentHeader.photo)
                    } else {
                        val item = lastApartmentDetails()
                        GalleryLoaded(value, item.apartmentHeader.photo)
                    }
            )
        } ?: sendAction(GalleryLoaded(value, apartment.apartmentHeader.photo))
    }

}
