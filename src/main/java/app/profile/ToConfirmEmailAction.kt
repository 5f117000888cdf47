/*
 * Navigation directions to the confirm-email destination, carrying a nullable reset-pass email
 * object and an action type. The bundle is rebuilt each time arguments is read, and equals,
 * hashCode and toString all work on these two values.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import java.io.Serializable

class ToConfirmEmailAction(
    val profileResetPassEmail: ProfileResetPassEmail?,
    val actionType: Int
) : NavDirections {

    override val actionId: Int = R.id.toConfirmEmail

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProfileResetPassEmail::class.java)) {
            result.putParcelable("profileResetPassEmail", this.profileResetPassEmail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProfileResetPassEmail::class.java)) {
            result.putSerializable("profileResetPassEmail", this.profileResetPassEmail as Serializable?)
        } else {
            throw UnsupportedOperationException(ProfileResetPassEmail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        
        result.putInt("actionType", this.actionType)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToConfirmEmailAction) return false
        if (profileResetPassEmail != other.profileResetPassEmail) return false
        if (actionType != other.actionType) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: a null email object with actionType 2 gives 31 * 0 + 2 = 2.
        var result = profileResetPassEmail?.hashCode() ?: 0
        result = 31 * result + actionType
        return result
    }

    override fun toString(): String {
        return "ToConfirmEmail(profileResetPassEmail=$profileResetPassEmail, actionType=$actionType)"
    }
}
