/*
 * Backs the apartment details footer, holding a nullable search header, single-apartment details
 * and switch details that callers may reassign at any time. The dates and details clicks send
 * navigation actions only when both the header and the apartment details are set. The share link
 * is built from the switch when one is present, and from the single apartment otherwise. A payment
 * update is applied to whichever of the two detail items currently exists.
 */
package app.viewmodel

import android.content.Context
import app.calendar.state.BaseViewModel
import app.ui.apartment.ApartmentFooterListener
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem

class ApartmentDetailsViewModel(
	private val apartmentRepository: ApartmentRepository,
	var topSearchHeader:TopSearchHeaderItem?,
	var apartmentDetails:ApartmentDetailsShortItem?,
	var switchDetails:SwitchDetailsItem?
) :BaseViewModel(),ApartmentFooterListener{

	override fun onFooterReady() {
	}

	override fun onDatesClick() {
        // Both values are required because each action carries the header and the listing id;
        // switchDetails may be null for the details action.
        if(topSearchHeader==null ||apartmentDetails==null){
            return
        }
		sendAction(ApartmentDetailsAction.OpenDates(topSearchHeader!!,apartmentDetails!!.apartmentHeader.listingId))
	}

	override fun onDetailsClick() {
        if(topSearchHeader==null ||apartmentDetails==null){
            return
        }
		sendAction(ApartmentDetailsAction.OpenDetails(topSearchHeader!!,apartmentDetails!!,switchDetails))
	}

	/**
	 * Returns null when the header is missing, or when both detail items are missing.
	 */
	fun buildShareLink(context: Context): String? =
        if ((apartmentDetails != null || switchDetails!=null) && topSearchHeader != null) {
            // Switch details take precedence over apartmentDetails, and the outer check guarantees
            // apartmentDetails is non-null on this branch.
            if (switchDetails == null) {
                apartmentRepository.getShareLink(
                    context,
                    apartmentDetails!!.apartmentHeader.listingId,
                    topSearchHeader!!,
                    apartmentDetails!!.apartmentHeader.sx,
                    apartmentDetails!!.apartmentHeader.vid
                )
            } else {
                // With a single listing in the switch, the first and last listing ids are the
                // same.
                val firstApartment = switchDetails!!.listings.first()
                val lastApartment = switchDetails!!.listings.last()
                apartmentRepository.getSwitchShareLink(
                    context,
                    firstApartment.apartmentHeader.listingId,
                    lastApartment.apartmentHeader.listingId,
                    topSearchHeader!!,
                    switchDetails!!.switch.firstApartment().checkOut,
                    switchDetails!!.switch.firstApartment().apartmentHeader.vid,
                    switchDetails!!.switch.lastApartment().apartmentHeader.vid
                )
            }
        }else{
            null
        }

    fun setPaymentData(paymentData: ApartmentPaymentData) {
        // A safe-call copy leaves a null item null, so only the items already present receive the
        // payment.
        apartmentDetails = apartmentDetails?.copy(payment = paymentData)
        switchDetails = switchDetails?.copy(payment = paymentData)
    }
}
