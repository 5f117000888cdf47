/*
 * Navigation directions to the reservation menu. They carry a required account type, optional chat
 * switch and reservation data, and a flag for whether navigation started from the public info
 * screen. The bundle is rebuilt on each read of arguments, and all four values take part in
 * equality, hashing and toString.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchLastData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.utils.profile.AccountType
import java.io.Serializable

class ToReservationMenuAction(
    val switchLastData: ChatSwitchLastData?,
    val reservationData: ReservationsItemData?,
    val accountType: AccountType,
    val fromPublicInfoFragment: Boolean
) : NavDirections {

    override val actionId: Int = R.id.to_reservation_menu

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The account type must be Parcelable or Serializable. Otherwise reading arguments throws
        // before anything else is added to the bundle.
        if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
            result.putParcelable("accountType", this.accountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
            result.putSerializable("accountType", this.accountType as Serializable)
        } else {
            throw UnsupportedOperationException(AccountType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        
        // Unlike the account type, the two optional objects are left out of the bundle without
        // error when their classes implement neither interface. A null value is stored as null
        // under its key.
        if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
            result.putParcelable("reservationData", this.reservationData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
            result.putSerializable("reservationData", this.reservationData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ChatSwitchLastData::class.java)) {
            result.putParcelable("switchLastData", this.switchLastData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatSwitchLastData::class.java)) {
            result.putSerializable("switchLastData", this.switchLastData as Serializable?)
        }
        
        // The flag is always written, so the destination can read it even when both optional
        // objects are null or left out.
        result.putBoolean("fromPublicInfoFragment", this.fromPublicInfoFragment)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToReservationMenuAction) return false
        // Fields are compared in a different order from the constructor; the result is the same,
        // since every field must match.
        if (accountType != other.accountType) return false
        if (reservationData != other.reservationData) return false
        if (switchLastData != other.switchLastData) return false
        if (fromPublicInfoFragment != other.fromPublicInfoFragment) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are mixed in the order account type, reservation, switch data, flag, each step as
        // 31 * previous + next, with 0 for null and 1 for true. Example: an account type hash a,
        // both data null and the flag true give ((31a + 0) * 31 + 0) * 31 + 1 = 29791a + 1.
        var result = accountType.hashCode()
        result = 31 * result + (reservationData?.hashCode() ?: 0)
        result = 31 * result + (switchLastData?.hashCode() ?: 0)
        result = 31 * result + (if (fromPublicInfoFragment) 1 else 0)
        return result
    }

    override fun toString(): String {
        // The output lists the account type first, matching equals and hashCode rather than the
        // constructor order.
        return "ToReservationMenu(accountType=$accountType," +
                " reservationData=$reservationData, switchLastData=$switchLastData, fromPublicInfoFragment=$fromPublicInfoFragment)"
    }
}
