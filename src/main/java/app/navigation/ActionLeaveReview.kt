/*
 * Carries one TripItem to the action_leave_review destination; the getter builds a new Bundle on
 * every read and stores the trip under "trip".
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class ActionLeaveReview(
  val trip: TripItem
) : NavDirections {
  override val actionId: Int = R.id.action_leave_review

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The value goes in as Parcelable or Serializable depending on what TripItem implements, and
      // neither makes the getter throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
        result.putParcelable("trip", this.trip as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
        result.putSerializable("trip", this.trip as Serializable)
      } else {
        throw UnsupportedOperationException(TripItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
