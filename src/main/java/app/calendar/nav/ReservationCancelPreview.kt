/*
 * Directions to the reservation cancel preview destination, carrying one trip under the key
 * "trip". Each read of arguments builds a new Bundle.
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class ReservationCancelPreview(val trip: TripItem) : NavDirections {
    public override val actionId: Int = R.id.reservation_cancel_preview

    public override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The check is on the TripItem class, not the instance, so every call takes the same
            // branch: Parcelable first, then Serializable. If TripItem implements neither, reading
            // arguments throws UnsupportedOperationException.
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
