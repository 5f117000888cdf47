/*
 * Bind step for a trip itinerary card. A full bind refreshes the accept button, restarts the offer
 * countdown and fills in the status, groups, image, map, texts and reservation code. A payload
 * carrying accept_btn_changed refreshes only the accept button. The countdown controller is kept
 * in an ObjectRef supplied by the caller and is created on the first full bind.
 */
package app.ui.delegates

import android.os.Bundle
import android.view.View
import app.calendar.util.ImageLoader
import app.calendar.util.parseDateIso
import app.chat.OfferCountdownController
import app.databinding.TripItemBinding3
import app.ui.MapMarkers
import buttons.bindState as bindButtonStateItem
import com.karta.R
import io.galrerio.rentals.refactor.utils.formatDate
import io.galrerio.rentals.refactor.data.inbox.listeners.CanAcceptDeclineContainer
import io.galrerio.rentals.refactor.data.trip.TripItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlin.jvm.internal.Ref
import org.osmdroid.views.MapController
import views.setVisible

class TripItineraryPayloadBinder(private val binding: AdapterDelegateViewBindingViewHolder<TripItem, TripItemBinding3>, private val offer: Ref.ObjectRef<OfferCountdownController?>, private val onAcceptDecline: CanAcceptDeclineContainer) : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        // Only the first payload is examined, and it must be a Bundle. For example, a Bundle
        // containing accept_btn_changed goes to the else branch, while an empty list does a full
        // bind.
        if (p1.isEmpty() || (p1[0] as Bundle).containsKey("accept_btn_changed").not()) {

            binding.binding.tripItineraryAccept.bindButtonStateItem(binding.item.btnAcceptState)

            // Created once and reused afterwards, so every later full bind restarts the same
            // controller for the newly bound item.
            if (offer.element == null)
                offer.element = OfferCountdownController()

            offer.element?.startTimer(binding.item, ItineraryTimeListener(binding))

            with(binding.binding) {
                tripItineraryStatus.text = binding.item.getItineraryStatus(tripItineraryStatus.context)
                tripItineraryGroup.setVisible(binding.item.tripPending())
                // Visibility here comes from the container's canAcceptDecline result, not from the
                // item.
                tripItineraryPendingHostGroup.visibility = if (onAcceptDecline.canAcceptDecline()) View.VISIBLE else View.GONE
                ImageLoader.loadImageSimple(tripItineraryImage, binding.item.image)


                (tripItineraryMap.controller as MapController).setCenter(binding.item.listing.locationItem.geoPoint)

                MapMarkers.addSelectedMarker(binding.context, tripItineraryMap, binding.item.listing)

                tripItineraryTitle.text = binding.item.title
                tripItineraryListingName.text = binding.item.listing.apartmentHeader.name
                // Both ISO timestamps are parsed and then shown with the pattern MMM dd, a
                // three-letter month followed by a two-digit day.
                tripItineraryEndDate.text = binding.item.endAt.parseDateIso().formatDate("MMM dd")
                tripItineraryStartDate.text = binding.item.startAt.parseDateIso().formatDate("MMM dd")
                tripItineraryCheckOut.text = binding.context.getString(R.string.trip_itinerary_check_out_until, binding.item.until)
                tripItineraryCheckIn.text = binding.context.getString(R.string.trip_itinerary_check_in_after, binding.item.after)

                // Only an exact, case-sensitive status of canceled replaces the code with the
                // cancelled text and shows the status badge.
                if (binding.item.status == "canceled") {
                    tripItineraryReservationCode.setVisible(true)
                    tripItineraryReservationCode.text = binding.context.getString(R.string.trip_receipt_reservation_code_cancelled)
                    apartmentStatus.setVisible(true)
                } else {
                    // Otherwise the code view is shown only when the code is not blank, and its
                    // text is set only in that case, so a hidden view may keep older text.
                    tripItineraryReservationCode.setVisible(binding.item.reservationCode.isBlank().not())
                    if (binding.item.reservationCode.isBlank().not())
                        tripItineraryReservationCode.text = binding.context.getString(R.string.trip_itinerary_reservation_code, binding.item.reservationCode)
                    apartmentStatus.setVisible(false)
                }
            }
        } else {
            // partial update: only the accept button state changed
            binding.binding.tripItineraryAccept.bindButtonStateItem(binding.item.btnAcceptState)
        }
    }
}
