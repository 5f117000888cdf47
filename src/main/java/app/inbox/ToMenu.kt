/*
 * Directions for the toMenu action that carry an account type, optional last switch data, an
 * optional reservation record and the fromPublicInfoFragment flag. The arguments getter writes
 * these into a new Bundle under their property names. It throws UnsupportedOperationException only
 * when the required AccountType supports neither Parcelable nor Serializable. equals and hashCode
 * use all four fields, starting with accountType rather than the constructor's first parameter.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R.id as ViewIds
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchLastData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.utils.profile.AccountType
import java.io.Serializable

class ToMenu(
  val switchLastData: ChatSwitchLastData?,
  val reservationData: ReservationsItemData?,
  val accountType: AccountType,
  val fromPublicInfoFragment: Boolean,
) : NavDirections {
  override val actionId: Int = ViewIds.toMenu

  override val arguments: Bundle
    get() = Bundle().apply {
    // If AccountType is an enum, it is Serializable through java.lang.Enum, so the second branch
    // applies unless it is also Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
      putParcelable("accountType", this@ToMenu.accountType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
      putSerializable("accountType", this@ToMenu.accountType as Serializable)
    } else {
      throw UnsupportedOperationException(AccountType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Both optional objects are stored as null when absent. They are left out entirely if their
    // types support neither interface.
    if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
      putParcelable("reservationData", this@ToMenu.reservationData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
      putSerializable("reservationData", this@ToMenu.reservationData as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ChatSwitchLastData::class.java)) {
      putParcelable("switchLastData", this@ToMenu.switchLastData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ChatSwitchLastData::class.java)) {
      putSerializable("switchLastData", this@ToMenu.switchLastData as Serializable?)
    }
    // This flag is written last, but Bundle entries are keyed, so the order of the puts does not
    // matter to the destination.
    putBoolean("fromPublicInfoFragment", this@ToMenu.fromPublicInfoFragment)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToMenu) return false

    if (accountType != other.accountType) return false
    if (reservationData != other.reservationData) return false
    if (switchLastData != other.switchLastData) return false
    if (fromPublicInfoFragment != other.fromPublicInfoFragment) return false

    return true
  }

  override fun hashCode(): Int {
    var result = accountType.hashCode()
    result = 31 * result + (reservationData?.hashCode() ?: 0)
    result = 31 * result + (switchLastData?.hashCode() ?: 0)
    // Example: an accountType hash of 5, both optionals null and the flag false give ((5 * 31 + 0)
    // * 31 + 0) * 31 + 0 = 148955.
    result = 31 * result + (if (fromPublicInfoFragment) 1 else 0)
    return result
  }

  override fun toString(): String =
      "ToMenu(accountType=$accountType, reservationData=$reservationData, switchLastData=$switchLastData, fromPublicInfoFragment=$fromPublicInfoFragment)"
}
