/*
 * Navigation action toward the R.id.toFinish destination, carrying the same three arguments as the
 * change action: verify flow, optional deep link and finish flag. Each read of arguments builds a
 * new Bundle.
 */
package app.profile.confirm

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.ui.util.DeepLinkConfirmEmail
import java.io.Serializable

data class ToFinishDirections(
    val verifyFlow: ProfileVerifyFlow?,
    val deepLinkConfirmEmail: DeepLinkConfirmEmail?,
    val finish: Boolean
) :
    NavDirections {
    override fun toString(): String {
        return "ToFinish(verifyFlow=" + verifyFlow + ", deepLinkConfirmEmail=" + deepLinkConfirmEmail + ", finish=" + finish + ")"
    }

    override val actionId: Int get() {
        return R.id.toFinish
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Tried as Parcelable first, then as Serializable. If the deep link type is neither, its
        // key is simply absent from the Bundle.
        if (Parcelable::class.java.isAssignableFrom(DeepLinkConfirmEmail::class.java)) {
            bundle.putParcelable(
                "deepLinkConfirmEmail",
                this.deepLinkConfirmEmail as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(DeepLinkConfirmEmail::class.java)) {
            bundle.putSerializable(
                "deepLinkConfirmEmail",
                this.deepLinkConfirmEmail as Serializable?
            )
        }
        bundle.putBoolean("finish", this.finish)
        // verifyFlow must be one of the two types or building the arguments throws; a null value
        // is still written under its key.
        if (Parcelable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
            bundle.putParcelable("verifyFlow", this.verifyFlow as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
            bundle.putSerializable("verifyFlow", this.verifyFlow as Serializable?)
        } else {
            throw UnsupportedOperationException(ProfileVerifyFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
}
