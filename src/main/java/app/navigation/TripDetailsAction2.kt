/*
 * Navigation action for trip_details_action that passes one required trip in a new Bundle under
 * the key trip, stored as Parcelable or Serializable according to the declared TripItem class.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class TripDetailsAction2(
    val trip: TripItem,
) : NavDirections {
    override val actionId: Int = com.karta.R.id.trip_details_action

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
            result.putParcelable("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
            result.putSerializable("trip", this.trip as Serializable)
        } else {
            throw UnsupportedOperationException("${TripItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Overrides the data class default, so logs show TripDetailsAction rather than this class's
     * own name.
     */
    override fun toString(): String = "TripDetailsAction(trip=$trip)"
}
