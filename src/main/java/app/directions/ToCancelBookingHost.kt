/*
 * Describes navigation to the host booking cancellation screen, carrying one required trip stored
 * in the arguments Bundle under the key trip.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class ToCancelBookingHost(
  val trip: TripItem
) : NavDirections {
  override val actionId: Int = R.id.toCancelBookingHost

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is preferred over Serializable, and a class with neither makes every read of
      // arguments throw.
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
