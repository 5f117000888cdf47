/*
 * Navigation directions to the new-password destination, carrying a reset-password email object
 * and an integer action type. The arguments bundle is rebuilt on each read. The email object goes
 * in under the key "profileResetPassEmail" as a Parcelable or a Serializable, depending on which
 * its class implements, and Parcelable is checked first.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import java.io.Serializable

data class ToNewPasswordAction2(
    val profileResetPassEmail: ProfileResetPassEmail,
    val actionType: Int
) : NavDirections {
    override val actionId: Int = R.id.toNewPassword

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() = Bundle().apply {
        // The check is made on the declared class, so a type that implements both interfaces is
        // always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProfileResetPassEmail::class.java)) {
            putParcelable("profileResetPassEmail", this@ToNewPasswordAction2.profileResetPassEmail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileResetPassEmail::class.java)) {
            putSerializable("profileResetPassEmail", this@ToNewPasswordAction2.profileResetPassEmail as Serializable)
        } else {
            throw UnsupportedOperationException(ProfileResetPassEmail::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        putInt("actionType", this@ToNewPasswordAction2.actionType)
    }

    override fun toString() =
        "ToNewPassword(profileResetPassEmail=$profileResetPassEmail, actionType=$actionType)"
}
