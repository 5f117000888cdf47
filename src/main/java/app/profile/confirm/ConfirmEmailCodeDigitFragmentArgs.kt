/*
 * Rebuilds the code screen's arguments from a navigation Bundle, where the verifyFlow key must be
 * present even though its stored value may be null.
 */
package app.profile.confirm

import android.os.Bundle
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow

/** Arguments of the e-mail code screen (ToCodeDirections): the flow it belongs to. */
data class ConfirmEmailCodeDigitFragmentArgs(val verifyFlow: ProfileVerifyFlow?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmEmailCodeDigitFragmentArgs {
            // Sets the class loader before reading so the stored flow can be restored as the app's
            // own type.
            bundle.classLoader = ConfirmEmailCodeDigitFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("verifyFlow")) {
                throw IllegalArgumentException("Required argument \"verifyFlow\" is missing and does not have an android:defaultValue")
            }
            return ConfirmEmailCodeDigitFragmentArgs(bundle.get("verifyFlow") as ProfileVerifyFlow?)
        }
    }
}
