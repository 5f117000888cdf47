package app.profile.confirm

import android.os.Bundle
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.ui.util.DeepLinkConfirmEmail

/**
 * Arguments of the confirm e-mail screen, under the keys ToChangeDirections / ToFinishDirections
 * and the e-mail deep link write: all three may be absent.
 */
data class ConfirmEmailFragmentArgs(
    val verifyFlow: ProfileVerifyFlow? = null,
    val deepLinkConfirmEmail: DeepLinkConfirmEmail? = null,
    val finish: Boolean = false
) : NavArgs {

    /** The flow under the name the action's click listener reads. */
    val flow: ProfileVerifyFlow? get() = verifyFlow

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmEmailFragmentArgs {
            bundle.classLoader = ConfirmEmailFragmentArgs::class.java.classLoader
            return ConfirmEmailFragmentArgs(
                bundle.get("verifyFlow") as ProfileVerifyFlow?,
                bundle.get("deepLinkConfirmEmail") as DeepLinkConfirmEmail?,
                bundle.getBoolean("finish", false)
            )
        }
    }
}
