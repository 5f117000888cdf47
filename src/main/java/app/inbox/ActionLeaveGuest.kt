/*
 * Describes navigation to the action_leave_guest destination carrying one trip, stored in the
 * Bundle under "trip" as Parcelable or Serializable depending on which interface TripItem
 * implements.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ActionLeaveGuest(val trip: TripItem) : NavDirections {
  
  override val actionId: Int = R.id.action_leave_guest

  override val arguments: Bundle get() {
    var result = Bundle()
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

  override fun hashCode(): Int {
    return trip.hashCode()
  }

  /**
   * Comparing javaClass handles a null other, since null?.javaClass is null and differs from this
   * class; past this line the cast below cannot fail.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionLeaveGuest
    if (trip != other.trip) return false
    return true
  }

  override fun toString(): String {
    return "ActionLeaveGuest(trip=${trip})"
  }
}
