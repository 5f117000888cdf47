/*
 * Holds the verify flow passed to the confirm-phone screen and rebuilds it from a navigation
 * Bundle.
 */
package profile.confirmphone

import android.os.Bundle
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import java.io.Serializable
import navargs.NavArgsHelper
import androidx.navigation.NavArgs

data class ProfileConfirmPhoneFragmentArgs(
    val verifyFlow: ProfileVerifyFlow?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileConfirmPhoneFragmentArgs {
            // The key must be present even though its value may be null; a missing key throws
            // IllegalArgumentException because no default is declared.
            return if (NavArgsHelper.hasArgument(bundle, "bundle", ProfileConfirmPhoneFragmentArgs::class.java, "verifyFlow")) {
                // ProfileVerifyFlow must be Parcelable or Serializable, which every enum is;
                // otherwise UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java) || Serializable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java)) {
                    val verifyFlow = bundle.get("verifyFlow") as ProfileVerifyFlow?
                    ProfileConfirmPhoneFragmentArgs(verifyFlow)
                } else {
                    throw UnsupportedOperationException(ProfileVerifyFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verifyFlow\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
