/*
 * Navigation step to the pending-cancel destination for one required trip. arguments builds a new
 * Bundle on each read with the trip under "trip", and equals, hashCode and toString depend on that
 * trip alone.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ActionTripPendingCancel(
    val trip: TripItem
) : NavDirections {
    override val actionId: Int = R.id.action_trip_pending_cancel

    override val arguments: Bundle get() {
        val result = Bundle()
        // Chosen by the declared type, so the branch is fixed for every call; a type that is
        // neither Parcelable nor Serializable makes each read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
            result.putParcelable("trip", trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
            result.putSerializable("trip", trip as Serializable)
        } else {
            throw UnsupportedOperationException(
                TripItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * With one field this reduces to 31 * 0 + trip.hashCode(), which is the trip's own hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + trip.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class.java != javaClass) return false
        other as ActionTripPendingCancel
        if (trip != other.trip) return false
        return true
    }

    override fun toString(): String {
        return "ActionTripPendingCancel(trip=$trip)"
    }
}
