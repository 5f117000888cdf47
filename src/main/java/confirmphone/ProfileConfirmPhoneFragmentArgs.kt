/*
 * Carries the verify flow argument of the phone confirmation screen and rebuilds it from a
 * navigation Bundle.
 */
package confirmphone

import android.os.Bundle
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow

/**
 * Arguments of the phone confirmation screen: the flow it was opened from (R.id.toConfirmPhone).
 */
data class ProfileConfirmPhoneFragmentArgs(val verifyFlow: ProfileVerifyFlow?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileConfirmPhoneFragmentArgs {
            // Sets the class loader so the bundle can unmarshal the app's own ProfileVerifyFlow
            // type.
            bundle.classLoader = ProfileConfirmPhoneFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("verifyFlow")) {
                throw IllegalArgumentException("Required argument \"verifyFlow\" is missing and does not have an android:defaultValue")
            }
            // The key must exist but its value may be null; a value of another type throws
            // ClassCastException.
            return ProfileConfirmPhoneFragmentArgs(bundle.get("verifyFlow") as ProfileVerifyFlow?)
        }
    }
}
