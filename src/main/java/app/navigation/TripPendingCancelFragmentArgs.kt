/*
 * Reads the pending-cancel screen's single argument, a TripItem under the key "trip", back out of
 * a Bundle; fromBundle either returns a populated object or throws.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class TripPendingCancelFragmentArgs(
  val trip: TripItem
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TripPendingCancelFragmentArgs {
      bundle.setClassLoader(TripPendingCancelFragmentArgs::class.java.classLoader)
      val __trip : TripItem?
      if (bundle.containsKey("trip")) {
        // Only the declared type is checked here; the stored value is then cast, so an entry of
        // another class would fail with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(TripItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
          __trip = bundle.get("trip") as TripItem?
        } else {
          throw UnsupportedOperationException(TripItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null is rejected even when the key exists, because trip is non-null in the constructor.
        if (__trip == null) {
          throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
      }
      return TripPendingCancelFragmentArgs(__trip)
    }
  }
}
