/*
 * Directions to the menu destination. They carry the account type, optional reservation and
 * chat-switch data, and a flag for arriving from the public info screen. Each read of arguments
 * builds a new Bundle. Each object argument is stored as Parcelable when its class implements
 * Parcelable, otherwise as Serializable. These checks depend only on the declared classes, so
 * every call takes the same branches.
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchLastData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.utils.profile.AccountType
import java.io.Serializable

data class ToMenu(
    val accountType: AccountType,
    val reservationData: ReservationsItemData?,
    val switchLastData: ChatSwitchLastData?,
    val fromPublicInfoFragment: Boolean
) : NavDirections {
    public override val actionId: Int = R.id.toMenu

    public override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // accountType is required. If AccountType implements neither interface, reading
            // arguments throws instead of omitting the key.
            if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
                result.putParcelable("accountType", this.accountType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
                result.putSerializable("accountType", this.accountType as Serializable)
            } else {
                throw UnsupportedOperationException(AccountType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Neither nullable argument has an else branch. If its class matches neither
            // interface, the key is simply not written. Otherwise a null value is stored as null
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
            // The flag is written on every call, false included.
            result.putBoolean("fromPublicInfoFragment", this.fromPublicInfoFragment)
            return result
        }
}
