/*
 * Navigation action R.id.action_message, which hands a TripItem to its destination under the key
 * "trip". The arguments getter builds a new Bundle on each access. It stores the trip as a
 * Parcelable when TripItem implements that interface, otherwise as a Serializable, and throws
 * UnsupportedOperationException when it implements neither. Equality and hash follow the trip
 * alone.
 */
package app.navigation.trip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ActionMessage(
    val trip: TripItem
) : NavDirections {
    override val actionId = R.id.action_message

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on TripItem's class, so every instance takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
                result.putParcelable("trip", this.trip as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
                result.putSerializable("trip", this.trip as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TripItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMessage) return false
        if (trip != other.trip) return false
        return true
    }

    override fun hashCode(): Int {
        return trip.hashCode()
    }

    override fun toString(): String {
        return "ActionMessage(trip=$trip)"
    }

}
