package io.galrerio.rentals.refactor.ui.fragment.apartment

import booking.ApartmentGalleryViewModel.SwitchDetailsPhotosState.GalleryLoaded

class GalleryPageListener(private val fragment: ApartmentGalleryFragment) : (Int) -> Unit {
    override fun invoke(value: Int): Unit = with(fragment.viewModel) {
        // Index 0 shows the first apartment's photo and any other index the last; with no switch
        // details, the view model's own apartment is used.
        switchDetails?.apply {
            process(
                    if (index == 0) {
                        val item = firstApartmentDetails()
                        GalleryLoaded(value, item.apartmentHeader.photo)
                    } else {
                        val item = lastApartmentDetails()
                        GalleryLoaded(value, item.apartmentHeader.photo)
                    }
            )
        } ?: process(GalleryLoaded(value, apartment.apartmentHeader.photo))
    }

}
