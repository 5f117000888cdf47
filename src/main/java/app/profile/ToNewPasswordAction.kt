/*
 * Navigation directions to the new-password destination, carrying a non-null reset-pass email
 * object and an action type. The bundle is built fresh on each read of arguments, and equality and
 * hashing compare both values.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import java.io.Serializable

class ToNewPasswordAction(
    val profileResetPassEmail: ProfileResetPassEmail,
    val actionType: Int
) : NavDirections {

    override val actionId: Int = R.id.toNewPassword

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProfileResetPassEmail::class.java)) {
            result.putParcelable("profileResetPassEmail", this.profileResetPassEmail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileResetPassEmail::class.java)) {
            result.putSerializable("profileResetPassEmail", this.profileResetPassEmail as Serializable)
        } else {
            throw UnsupportedOperationException(ProfileResetPassEmail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        
        result.putInt("actionType", this.actionType)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToNewPasswordAction) return false
        if (profileResetPassEmail != other.profileResetPassEmail) return false
        if (actionType != other.actionType) return false
        return true
    }

    override fun hashCode(): Int {
        // The object cannot be null, so no null guard is needed; the action type is then mixed in
        // as 31 * hash + actionType.
        var result = profileResetPassEmail.hashCode()
        result = 31 * result + actionType
        return result
    }

    override fun toString(): String {
        return "ToNewPassword(profileResetPassEmail=$profileResetPassEmail, actionType=$actionType)"
    }
}
