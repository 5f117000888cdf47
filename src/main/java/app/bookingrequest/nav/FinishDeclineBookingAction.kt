/*
 * Describes navigation along finish_decline_action with a required reservation and an optional
 * decline action. They are written under the "reservationData" and "declineDataAction" keys that
 * CancelReasonBookingRequestFragmentArgs.fromBundle reads. A new Bundle is built on each read of
 * arguments.
 */
package app.bookingrequest.nav

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import java.io.Serializable

data class FinishDeclineBookingAction(
  val reservationData: ReservationsItemData,
  val declineDataAction: ReservationDeclineDataAction?
) :
    NavDirections {
  override val actionId: Int = R.id.finish_decline_action
  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
        result.putParcelable("reservationData", this.reservationData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
        result.putSerializable("reservationData", this.reservationData as Serializable)
      } else {
        throw UnsupportedOperationException(ReservationsItemData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null decline action is still stored under its key, so a reader finds the key present and
      // gets null back. If the type is neither Parcelable nor Serializable, the key is left out
      // and a reader treats the action as absent.
      if (Parcelable::class.java.isAssignableFrom(ReservationDeclineDataAction::class.java)) {
        result.putParcelable("declineDataAction", this.declineDataAction)
      } else if (Serializable::class.java.isAssignableFrom(ReservationDeclineDataAction::class.java))
          {
        result.putSerializable("declineDataAction", this.declineDataAction as Serializable?)
      }
      return result
    }

  /**
   * Replaces the data-class toString, printing both properties under the label
   * FinishDeclineAction.
   */
  override fun toString(): String =
      "FinishDeclineAction(reservationData=" + reservationData + ", declineDataAction=" + declineDataAction + ")"
}
