/*
 * Rebuilds the cancel-booking-request screen's arguments from a navigation Bundle, reading the
 * same "reservationData" and "reason" keys that the reason and request action classes write.
 * fromBundle reads each key in turn and throws rather than return partial arguments, so both
 * values are required and non-null.
 */
package app.bookingrequest.nav

import android.os.Bundle
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import java.io.Serializable
import androidx.navigation.NavArgs

data class CancelBookingRequestFragmentArgs(val reservationData: ReservationsItemData, val reason: String) :
    NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancelBookingRequestFragmentArgs {
      // Sets the class loader before any read so the stored reservation object can be unmarshalled
      // into the app's own class.
      bundle.setClassLoader(CancelBookingRequestFragmentArgs::class.java.classLoader)
      val __reservationData : ReservationsItemData?
      if (bundle.containsKey("reservationData")) {
        // Only Parcelable or Serializable types can travel in a Bundle; any other type fails with
        // UnsupportedOperationException even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
          __reservationData = bundle.get("reservationData") as ReservationsItemData?
          ?: throw IllegalArgumentException("Argument \"reservationData\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(ReservationsItemData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationData\" is missing and does not have an android:defaultValue")
      }
      val __reason : String?
      if (bundle.containsKey("reason")) {
        // getString returns null for a stored null and also for a non-String value under the key,
        // and both cases are rejected below.
        __reason = bundle.getString("reason")
        if (__reason == null) {
          throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
      }
      return CancelBookingRequestFragmentArgs(__reservationData, __reason)
    }
  }
}
