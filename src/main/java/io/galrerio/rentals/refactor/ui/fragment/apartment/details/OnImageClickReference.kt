/*
 * Turns a photo click at a position into an OpenGalleryApartment action carrying the loaded
 * details, the top search header and that position.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import app.booking.ApartmentDetailsViewModel
import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction

class OnImageClickReference(
    private val receiver: ApartmentDetailsViewModel,
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        val mainInfoItem = receiver.detailsLiveData.value
        // The click is skipped if details are not loaded or the position is out of range. For
        // example, position 5 with 5 photos is dropped.
        if (mainInfoItem != null && mainInfoItem.apartmentHeader.photo.size > position) {
            receiver.sendAction(
                ApartmentDetailsAction.OpenGalleryApartment(
                    topSearchHeaderItem = receiver.topSearchHeader,
                    apartmentDetailsShortItem = mainInfoItem,
                    position = position
                )
            )
        }
    }
}
