/*
 * Describes navigation to the toConfirmPhone destination and packs the optional verify flow into
 * the argument Bundle under verifyFlow.
 */
package app.profile.payout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import java.io.Serializable

data class ToConfirmPhone(
    val verifyFlow: ProfileVerifyFlow?
) : NavDirections {

    override val actionId: Int
        get() = R.id.toConfirmPhone

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments.
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // Parcelable. A null flow is still written under the key.
            if (Parcelable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
                result.putParcelable("verifyFlow", this.verifyFlow as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
                result.putSerializable("verifyFlow", this.verifyFlow as Serializable?)
            } else {
                throw UnsupportedOperationException(ProfileVerifyFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
