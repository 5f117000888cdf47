/*
 * Navigation target for the toConfirmPhone action that carries an optional ProfileVerifyFlow.
 * arguments builds a new Bundle on each read. It picks Parcelable or Serializable storage from the
 * declared class rather than the value, so a null verifyFlow is still stored under the
 * "verifyFlow" key.
 */
package ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import java.io.Serializable

data class ToConfirmPhone(val verifyFlow: ProfileVerifyFlow?) : NavDirections {
    override val actionId: Int
        get() = R.id.toConfirmPhone

    /** @return This [ToConfirmPhone] object turned into a [Bundle] */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Enum classes are Serializable, so they take the second branch. A class that is
            // neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
                result.putParcelable("verifyFlow", this.verifyFlow as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
                result.putSerializable("verifyFlow", this.verifyFlow as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    ProfileVerifyFlow::class.java.name
                        .toString() + " must implement Parcelable or Serializable or must " + "be an Enum."
                )
            }
            return result
        }
}
