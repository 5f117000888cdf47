/*
 * Packages a trip and an optional rating deep link as arguments for the action_leave_host
 * navigation action. Each read of arguments builds a new Bundle and picks the Parcelable or
 * Serializable put from the declared class. equals and hashCode cover both fields.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R.id as ViewIds
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkRating
import java.io.Serializable

class ActionLeaveHost(
  val trip: TripItem,
  val deepLinkRating: DeepLinkRating?,
) : NavDirections {
  override val actionId: Int = ViewIds.action_leave_host

  override val arguments: Bundle
    get() = Bundle().apply {
    // The test uses the declared TripItem class, so every instance takes the same branch and the
    // cast that follows cannot fail.
    if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
      putParcelable("trip", this@ActionLeaveHost.trip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
      putSerializable("trip", this@ActionLeaveHost.trip as Serializable)
    } else {
      throw UnsupportedOperationException(TripItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null rating is stored as a null value. If DeepLinkRating supports neither interface, the
    // key is left out instead of throwing.
    if (Parcelable::class.java.isAssignableFrom(DeepLinkRating::class.java)) {
      putParcelable("deepLinkRating", this@ActionLeaveHost.deepLinkRating as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DeepLinkRating::class.java)) {
      putSerializable("deepLinkRating", this@ActionLeaveHost.deepLinkRating as Serializable?)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionLeaveHost) return false

    if (trip != other.trip) return false
    if (deepLinkRating != other.deepLinkRating) return false

    return true
  }

  override fun hashCode(): Int {
    var result = trip.hashCode()
    // Example: a trip hash of 7 and a null rating give 31 * 7 + 0 = 217.
    result = 31 * result + (deepLinkRating?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionLeaveHost(trip=$trip, deepLinkRating=$deepLinkRating)"
}
