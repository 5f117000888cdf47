/*
 * Rebuilds the trip details arguments from a Bundle. fromBundle either returns an object with a
 * non-null trip or throws, so callers that receive an object can rely on trip being set.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class TripDetailsFragmentArgs(
  val trip: TripItem
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TripDetailsFragmentArgs {
      // The class loader is set before reading so that Parcelable values of app classes can be
      // unmarshalled.
      bundle.setClassLoader(TripDetailsFragmentArgs::class.java.classLoader)
      val __trip : TripItem?
      if (bundle.containsKey("trip")) {
        if (Parcelable::class.java.isAssignableFrom(TripItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
          __trip = bundle.get("trip") as TripItem?
        } else {
          throw UnsupportedOperationException(TripItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__trip == null) {
          throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a key mapped to null both raise IllegalArgumentException, with
        // different messages.
        throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
      }
      return TripDetailsFragmentArgs(__trip)
    }
  }
}
