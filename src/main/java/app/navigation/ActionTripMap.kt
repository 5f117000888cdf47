/*
 * Navigation step to the trip map, carrying an optional trip that arguments writes under the key
 * "trip" as Parcelable or Serializable. Equality and hashing are based on that one value.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ActionTripMap(
    val trip: TripItem? = null
) : NavDirections {
    override val actionId: Int = R.id.action_trip_map

    override val arguments: Bundle get() {
        val result = Bundle()
        // A null trip is still put under the key. If TripItem implements neither interface,
        // nothing is stored and the bundle comes back empty.
        if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
            result.putParcelable("trip", trip as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
            result.putSerializable("trip", trip as Serializable?)
        }
        return result
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (trip?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class.java != javaClass) return false
        other as ActionTripMap
        if (trip != other.trip) return false
        return true
    }

    override fun toString(): String {
        return "ActionTripMap(trip=$trip)"
    }
}
