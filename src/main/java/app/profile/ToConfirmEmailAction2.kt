/*
 * Navigation directions to the toConfirmEmail destination carrying one optional ProfileVerifyFlow.
 * Each read of arguments builds a new Bundle, storing the flow under the key "verifyFlow" as a
 * Parcelable or Serializable depending on which interface the ProfileVerifyFlow class implements.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import java.io.Serializable

data class ToConfirmEmailAction2(
    val verifyFlow: ProfileVerifyFlow?
) : NavDirections {
    override val actionId: Int = R.id.toConfirmEmail

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the class, not the value, so a null verifyFlow is still put
            // under the key.
            if (Parcelable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
                result.putParcelable("verifyFlow", this.verifyFlow as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
                result.putSerializable("verifyFlow", this.verifyFlow as Serializable?)
            } else {
                throw UnsupportedOperationException(ProfileVerifyFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ToConfirmEmail(verifyFlow=$verifyFlow)"
}
