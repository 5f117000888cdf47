/*
 * Describes the navigation action to the email confirmation destination, carrying a verification
 * flow and a deep-link payload. Both are nullable but have no defaults, so callers must pass each
 * one explicitly, even as null. Each value is written as Parcelable or Serializable according to
 * its declared class.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.ui.util.DeepLinkConfirmEmail
import java.io.Serializable

data class ToConfirmEmail(
    val verifyFlow: ProfileVerifyFlow?,
    val deepLinkConfirmEmail: DeepLinkConfirmEmail?
) : NavDirections {
    override val actionId = R.id.toConfirmEmail

    override val arguments: Bundle
        get() = Bundle().apply {
            // If the verify-flow class implements neither interface, reading arguments throws even
            // when the value itself is null, because the check is on the class.
            if (Parcelable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
                this.putParcelable("verifyFlow", verifyFlow as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
                this.putSerializable("verifyFlow", verifyFlow as Serializable?)
            } else {
                throw UnsupportedOperationException(ProfileVerifyFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // For the deep-link value the same case leaves the key out instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(DeepLinkConfirmEmail::class.java)) {
                this.putParcelable("deepLinkConfirmEmail", deepLinkConfirmEmail as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeepLinkConfirmEmail::class.java)) {
                this.putSerializable("deepLinkConfirmEmail", deepLinkConfirmEmail as Serializable?)
            }
        }
}
