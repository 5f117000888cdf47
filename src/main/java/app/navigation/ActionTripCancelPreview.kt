/*
 * Describes the navigation action to the trip cancellation preview. It builds a new argument
 * Bundle each time the arguments are read, holding the one trip under the key "trip".
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class ActionTripCancelPreview(val trip: TripItem): NavDirections{
    override val actionId: Int = R.id.action_trip_cancel_preview

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These checks test the TripItem class, not this instance, so every trip takes the
            // same branch. If the class is neither Parcelable nor Serializable, reading the
            // arguments throws.
            if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
                result.putParcelable("trip", trip as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
                result.putSerializable("trip", trip as Serializable)
            } else {
                throw java.lang.UnsupportedOperationException(
                    TripItem::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
