/*
 * Rebuilds the reservation details screen's arguments from a navigation Bundle. reservationData is
 * required and must not be null, while startFragmentFromCalendar falls back to true when the key
 * is absent.
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import java.io.Serializable

data class ReservationDetailsFragmentArgs(
    val reservationData: ReservationsItemData,
    val startFragmentFromCalendar: Boolean
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationDetailsFragmentArgs {
            // The class loader is set first so the stored reservation object can be unmarshalled
            // with this class's loader.
            bundle.classLoader = ReservationDetailsFragmentArgs::class.java.classLoader
            val __reservationData : ReservationsItemData?
            if (bundle.containsKey("reservationData")) {
                if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
                    // The stored object is cast as is, so a value of another type under this key
                    // throws ClassCastException.
                    __reservationData = bundle.get("reservationData") as ReservationsItemData?
                } else {
                    throw UnsupportedOperationException(ReservationsItemData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here with its own message,
                // separate from the missing-key case below.
                if (__reservationData == null) {
                    throw IllegalArgumentException("Argument \"reservationData\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reservationData\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __startFragmentFromCalendar : Boolean
            if (bundle.containsKey("startFragmentFromCalendar")) {
                // getBoolean returns false when the stored value is not a Boolean, so only a
                // missing key gets the default.
                __startFragmentFromCalendar = bundle.getBoolean("startFragmentFromCalendar")
            } else {
                // When no caller passes the flag, the screen is treated as opened from the
                // calendar.
                __startFragmentFromCalendar = true
            }
            return ReservationDetailsFragmentArgs(__reservationData, __startFragmentFromCalendar)
        }
    }
}
