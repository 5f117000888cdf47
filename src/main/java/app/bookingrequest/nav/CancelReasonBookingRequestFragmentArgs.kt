/*
 * Rebuilds the cancel-reason screen's arguments from a navigation Bundle, with a required
 * reservation under "reservationData" and an optional decline action under "declineDataAction".
 * These are the keys that FinishDeclineBookingAction and FinishDeclineReservationAction write. A
 * missing reservation throws, but a missing or null decline action is accepted and yields null.
 */
package app.bookingrequest.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import java.io.Serializable

data class CancelReasonBookingRequestFragmentArgs(val reservationData: ReservationsItemData, val declineDataAction: ReservationDeclineDataAction?) :
    NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancelReasonBookingRequestFragmentArgs {
      // Sets the class loader before any read so stored Parcelable or Serializable objects resolve
      // to the app's classes.
      bundle.setClassLoader(CancelReasonBookingRequestFragmentArgs::class.java.classLoader)
      val __reservationData : ReservationsItemData?
      if (bundle.containsKey("reservationData")) {
        if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
          // The elvis throws when the key is present but holds null, so the key being present is
          // not enough.
          __reservationData = bundle.get("reservationData") as ReservationsItemData?
          ?: throw IllegalArgumentException("Argument \"reservationData\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(ReservationsItemData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationData\" is missing and does not have an android:defaultValue")
      }
      val __declineDataAction : ReservationDeclineDataAction?
      if (bundle.containsKey("declineDataAction")) {
        if (Parcelable::class.java.isAssignableFrom(ReservationDeclineDataAction::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationDeclineDataAction::class.java)) {
          // There is no null check here, so a stored null passes straight through to the nullable
          // property.
          __declineDataAction = bundle.get("declineDataAction") as ReservationDeclineDataAction?
        } else {
          throw UnsupportedOperationException(ReservationDeclineDataAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key means no decline action was passed, and it is not treated as an error.
        __declineDataAction = null
      }
      return CancelReasonBookingRequestFragmentArgs(__reservationData, __declineDataAction)
    }
  }
}
