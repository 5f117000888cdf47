package app.ui.delegates

import android.os.Bundle
import android.view.View
import app.calendar.util.loadImageSimple
import app.calendar.util.parseDateIso
import app.chat.OfferCountdownController
import app.databinding.TripItemBinding
import app.ui.MapMarkers
import buttons.bindButtonStateItem
import com.karta.R
import common.formatDate
import io.galrerio.rentals.refactor.data.inbox.listeners.CanAcceptDeclineContainer
import io.galrerio.rentals.refactor.data.trip.TripItem
import jd.b_2
import kotlin.jvm.internal.Ref
import org.osmdroid.views.MapController
import views.setVisible

/**
 * Binds a trip row; a payload with "accept_btn_changed" limits the update to the accept button.
 */
class TripItineraryPayloadBinder(private val binding: b_2<TripItem, TripItemBinding>, private val offer: Ref.ObjectRef<OfferCountdownController?>, private val onAcceptDecline: CanAcceptDeclineContainer) : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        // An empty payload list means a full bind. Only the first payload is read, and it must be
        // a Bundle or the cast throws.
        if (p1.isEmpty() || (p1[0] as Bundle).containsKey("accept_btn_changed").not()) {

            binding.z.tripItineraryAccept.bindButtonStateItem(binding.s().btnAcceptState)

            // The controller is created once and kept in the shared ref, so each rebind reuses it
            // instead of making another.
            if (offer.element == null)
                offer.element = OfferCountdownController()

            offer.element?.startTimer(binding.s(), ItineraryTimeListener(binding))

            with(binding.z) {
                tripItineraryStatus.text = binding.s().getItineraryStatus(tripItineraryStatus.context)
                tripItineraryGroup.setVisible(binding.s().tripPending())
                // Visibility comes from the listener, not from the trip item.
                tripItineraryPendingHostGroup.visibility = if (onAcceptDecline.canAcceptDecline()) View.VISIBLE else View.GONE
                tripItineraryImage.loadImageSimple(binding.s().image)


                (tripItineraryMap.controller as MapController).d(binding.s().listing.locationItem.geoPoint)

                MapMarkers.addSelectedMarker(binding.v, tripItineraryMap, binding.s().listing)

                tripItineraryTitle.text = binding.s().title
                tripItineraryListingName.text = binding.s().listing.apartmentHeader.name
                // ISO date strings are shown as short month and day, for example "Mar 05".
                tripItineraryEndDate.text = parseDateIso(binding.s().endAt).formatDate("MMM dd")
                tripItineraryStartDate.text = parseDateIso(binding.s().startAt).formatDate("MMM dd")
                tripItineraryCheckOut.text = binding.v.getString(R.string.trip_itinerary_check_out_until, binding.s().until)
                tripItineraryCheckIn.text = binding.v.getString(R.string.trip_itinerary_check_in_after, binding.s().after)

                // A "canceled" trip shows the cancelled label in place of the code and reveals
                // apartmentStatus.
                if (binding.s().status == "canceled") {
                    tripItineraryReservationCode.setVisible(true)
                    tripItineraryReservationCode.text = binding.v.getString(R.string.trip_receipt_reservation_code_cancelled)
                    apartmentStatus.setVisible(true)
                } else {
                    // A blank code hides the line and leaves its old text untouched.
                    tripItineraryReservationCode.setVisible(binding.s().reservationCode.isBlank().not())
                    if (binding.s().reservationCode.isBlank().not())
                        tripItineraryReservationCode.text = binding.v.getString(R.string.trip_itinerary_reservation_code, binding.s().reservationCode)
                    apartmentStatus.setVisible(false)
                }
            }
        } else {
            // partial update: only the accept button state changed
            binding.z.tripItineraryAccept.bindButtonStateItem(binding.s().btnAcceptState)
        }
    }
}
