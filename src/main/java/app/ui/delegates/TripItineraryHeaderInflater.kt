/*
 * Binds the trip itinerary header layout. It inflates the layout detached from the parent, looks
 * up each required child by id in a fixed order and returns a TripItemBinding3 holding them.
 * viewId always holds the id currently being searched for. When any lookup returns null, the run
 * block is left early and the code after it turns that id into a resource name for the exception.
 * A successful pass returns from invoke directly inside the block, so the throw is reached only
 * when a view is missing.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.databinding.TripItemBinding3
import com.google.android.material.button.MaterialButton
import com.karta.R
import org.osmdroid.views.MapView
import androidx.viewbinding.ViewBindings

object TripItineraryHeaderInflater: (LayoutInflater, ViewGroup)->TripItemBinding3 {
  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): TripItemBinding3 {
    val root: View = layoutInflater.inflate(R.layout.adapter_trip_itinerary_header, parent,
        false)
    // Id of the view being looked up, reported when that view is missing
    var viewId = R.id.apartment_status
    
    // run makes root the receiver for the lookups; return@run leaves only this block, not invoke,
    // so control falls through to the error report below.
    root.run {
      // Each lookup is cast with as X?, so a missing view becomes null and exits the block, while
      // a view of another type throws ClassCastException instead of the missing-view error.
      val apartmentStatus: MaterialButton = ViewBindings.findChildViewById(this, viewId) as MaterialButton? ?: return@run
      viewId = R.id.check_in_check_out
      val checkInCheckOut: ImageView = ViewBindings.findChildViewById(this, viewId) as ImageView? ?: return@run
      viewId = R.id.check_in_title
      val checkInTitle: TextView = ViewBindings.findChildViewById(this, viewId) as TextView? ?: return@run
      viewId = R.id.check_out_title
      val checkOutTitle: TextView = ViewBindings.findChildViewById(this, viewId) as TextView? ?: return@run
      // The root itself is cast to ConstraintLayout without a lookup. This happens after three
      // child lookups, so a missing child among those is reported before a wrong root type.
      val constraintLayout: ConstraintLayout = this as ConstraintLayout
      // viewId must be updated before each lookup; skipping an assignment would make the exception
      // name the previous view instead.
      viewId = R.id.trip_itinerary_accept
      val tripItineraryAccept: Button = ViewBindings.findChildViewById(this, viewId) as Button? ?: return@run
      viewId = R.id.trip_itinerary_check_in_time
      val tripItineraryCheckInTime: TextView = ViewBindings.findChildViewById(this, viewId) as TextView? ?:
          return@run
      viewId = R.id.trip_itinerary_check_in_value
      val tripItineraryCheckInValue: TextView = ViewBindings.findChildViewById(this, viewId) as TextView? ?:
          return@run
      viewId = R.id.trip_itinerary_check_out_time
      val tripItineraryCheckOutTime: TextView = ViewBindings.findChildViewById(this, viewId) as TextView? ?:
          return@run
      viewId = R.id.trip_itinerary_check_out_value
      val tripItineraryCheckOutValue: TextView = ViewBindings.findChildViewById(this, viewId) as TextView? ?:
          return@run
      viewId = R.id.trip_itinerary_decline
      val tripItineraryDecline: MaterialButton = ViewBindings.findChildViewById(this, viewId) as MaterialButton? ?: return@run
      viewId = R.id.trip_itinerary_description
      val tripItineraryDescription: TextView = ViewBindings.findChildViewById(this, viewId) as TextView? ?: return@run
      viewId = R.id.trip_itinerary_details_status
      val tripItineraryDetailsStatus: MaterialButton = ViewBindings.findChildViewById(this, viewId) as MaterialButton? ?:
          return@run
      viewId = R.id.trip_itinerary_group
      val tripItineraryGroup: Group = ViewBindings.findChildViewById(this, viewId) as Group? ?: return@run
      viewId = R.id.trip_itinerary_image
      val tripItineraryImage: ImageView = ViewBindings.findChildViewById(this, viewId) as ImageView? ?: return@run
      viewId = R.id.trip_itinerary_map
      val tripItineraryMap: MapView = ViewBindings.findChildViewById(this, viewId) as MapView? ?: return@run
      viewId = R.id.trip_itinerary_pending_host_group
      val tripItineraryPendingHostGroup: Group = ViewBindings.findChildViewById(this, viewId) as Group? ?:
          return@run
      viewId = R.id.trip_itinerary_reservation_code
      val tripItineraryReservationCode: TextView = ViewBindings.findChildViewById(this, viewId) as TextView?
          ?: return@run
      viewId = R.id.trip_itinerary_timer
      val tripItineraryTimer: TextView = ViewBindings.findChildViewById(this, viewId) as TextView? ?: return@run
      viewId = R.id.trip_itinerary_title
      val tripItineraryTitle: TextView = ViewBindings.findChildViewById(this, viewId) as TextView? ?: return@run
      viewId = R.id.trip_map_overlay
      // The overlay is taken as a plain View, so a view of any type with this id is accepted.
      val tripMapOverlay: View = ViewBindings.findChildViewById(this, viewId) ?: return@run

      // Reached only when every lookup succeeded; this non-local return exits invoke with the
      // complete binding.
      return TripItemBinding3(
          constraintLayout,
          apartmentStatus,
          tripItineraryAccept,
          tripItineraryCheckInTime,
          tripItineraryCheckInValue,
          tripItineraryCheckOutTime,
          tripItineraryCheckOutValue,
          tripItineraryDecline,
          tripItineraryDescription,
          tripItineraryDetailsStatus,
          tripItineraryGroup,
          tripItineraryImage,
          tripItineraryMap,
          tripItineraryPendingHostGroup,
          tripItineraryReservationCode,
          tripItineraryTimer,
          tripItineraryTitle,
          tripMapOverlay
      )
    }
    // Reached only after an early exit, when viewId names the lookup that returned null. For
    // example, a layout lacking trip_itinerary_map reports that id's full resource name.
    val resourceName = root.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
