/*
 * Navigation direction to the receipt destination, carrying one TripItem under the "trip" argument
 * key. Equality, hash and string form depend only on the trip, so two actions for equal trips
 * compare equal.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ToReceiptAction(
    public val trip: TripItem,
) : NavDirections {
    public override val actionId: Int = R.id.toReceipt

    public override val arguments: Bundle get() {
        val result = Bundle()
        // The check runs against the TripItem class each time arguments is read. Parcelable is
        // chosen if the class is both Parcelable and Serializable. If the class is neither, the
        // read throws instead of returning a Bundle.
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

    public override fun hashCode(): Int = trip.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToReceiptAction

        if (trip != other.trip) return false

        return true
    }

    public override fun toString(): String = "ToReceipt(trip=$trip)"
}
