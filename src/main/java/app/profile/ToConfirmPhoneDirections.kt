/*
 * Describes navigation to phone confirmation. It carries an optional verification flow, which is
 * packed into a Bundle when arguments is read.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import java.io.Serializable

data class ToConfirmPhoneDirections(val verifyFlow: ProfileVerifyFlow?) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
                // The nullable cast stores a null flow as a null entry under verifyFlow instead of
                // failing.
                result.putParcelable("verifyFlow", verifyFlow as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
                result.putSerializable("verifyFlow", verifyFlow as Serializable?)
            } else {
                // This is thrown only when arguments is read and the flow type implements neither
                // interface.
                throw UnsupportedOperationException(ProfileVerifyFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int
        get() = R.id.toConfirmPhone

    override fun toString(): String = "ToConfirmPhone(verifyFlow=$verifyFlow)"
}
