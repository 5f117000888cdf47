/*
 * Navigation action R.id.action_starts, which carries one TripItem under the key "trip". This is
 * the same key that the fromBundle methods of the trip argument classes read back. Each read of
 * arguments returns a new Bundle, and the trip is written with putParcelable or putSerializable
 * according to the interfaces TripItem implements.
 */
package app.navigation.trip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ActionStarts(
    val trip: TripItem
) : NavDirections {
    override val actionId = R.id.action_starts

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
                // The cast cannot fail here, because the class check above has already passed for
                // TripItem.
                result.putParcelable("trip", this.trip as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
                result.putSerializable("trip", this.trip as Serializable)
            } else {
                // An unsupported TripItem type is reported only when arguments is read, not when
                // the action is constructed.
                throw UnsupportedOperationException(
                    TripItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionStarts) return false
        if (trip != other.trip) return false
        return true
    }

    override fun hashCode(): Int {
        return trip.hashCode()
    }

    override fun toString(): String {
        return "ActionStarts(trip=$trip)"
    }

}
