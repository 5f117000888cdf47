/*
 * Directions for the toConfirmEmail navigation action, holding a nullable ProfileVerifyFlow. Only
 * verifyFlow takes part in the data class equals, hashCode and copy, since actionId lives in the
 * class body.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import java.io.Serializable

data class ToConfirmEmailActionAlt(
    val verifyFlow: ProfileVerifyFlow?,
) : NavDirections {

    /** Action ID for this destination. */
    override val actionId: Int = R.id.toConfirmEmail

    /** Arguments bundle containing navigation parameters. */
    override val arguments: Bundle get() {
        val result = Bundle()
        // Each access builds a new Bundle. It checks whether ProfileVerifyFlow is Parcelable, and
        // otherwise Serializable, then stores verifyFlow, possibly null, under "verifyFlow". Any
        // other type throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
            result.putParcelable("verifyFlow", this.verifyFlow as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
            result.putSerializable("verifyFlow", this.verifyFlow as Serializable?)
        } else {
            throw UnsupportedOperationException(
                ProfileVerifyFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    override fun toString(): String = "ToConfirmEmail(verifyFlow=$verifyFlow)"
}
