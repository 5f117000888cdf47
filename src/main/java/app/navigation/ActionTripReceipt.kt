/*
 * Supplies the trip receipt action: actionId names the navigation action, and arguments wraps the
 * non-null trip in a fresh Bundle on every read, so the stored value is never null.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class ActionTripReceipt(
    val trip: TripItem,
) : NavDirections {
    override val actionId: Int = com.karta.R.id.action_trip_receipt

    /**
     * The only key is "trip". A TripItem that is neither Parcelable nor Serializable makes this
     * call throw.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tested first, so a TripItem implementing both interfaces goes through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
            result.putParcelable("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
            result.putSerializable("trip", this.trip as Serializable)
        } else {
            throw UnsupportedOperationException("${TripItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
