/*
 * Navigation directions for the toConfirmEmail action that carry an optional ProfileVerifyFlow.
 * Data class equality and hashing depend on verifyFlow only, because actionId is declared in the
 * body.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import java.io.Serializable

data class ToConfirmEmailAction3(
    val verifyFlow: ProfileVerifyFlow?,
) : NavDirections {

    /** Action ID for this destination. */
    override val actionId: Int = R.id.toConfirmEmail

    /** Arguments bundle containing navigation parameters. */
    override val arguments: Bundle get() {
        val result = Bundle()
        // The bundle is rebuilt on each read. The ProfileVerifyFlow type is tested for Parcelable
        // first, then Serializable, and a null verifyFlow is still stored under the "verifyFlow"
        // key. A type that is neither throws UnsupportedOperationException.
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
