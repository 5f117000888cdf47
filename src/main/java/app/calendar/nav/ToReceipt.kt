/*
 * Directions to the receipt destination, carrying the trip under the key "trip". Each read of
 * arguments builds a new Bundle from the trip.
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class ToReceipt(val trip: TripItem) : NavDirections {
    public override val actionId: Int = R.id.toReceipt

    public override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The branch depends only on the TripItem class: Parcelable is preferred, Serializable
            // is the fallback. With neither interface, reading arguments throws
            // UnsupportedOperationException, so navigation cannot proceed.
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
