/*
 * Reads the single verifyFlow navigation argument out of a Bundle for the email confirmation
 * success screen. The key must be present, but its value may be null. A class check then decides
 * whether the stored object may be read and cast.
 */
package app.profile.confirm

import android.os.Bundle
import android.os.Parcelable
import navargs.NavArgsHelper
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import java.io.Serializable

data class ProfileConfirmEmailSuccessFragmentArgs(val verifyFlow: ProfileVerifyFlow?) :
    NavArgs {
    override fun toString(): String {
        return "ProfileConfirmEmailSuccessFragmentArgs(verifyFlow=" + this.verifyFlow + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileConfirmEmailSuccessFragmentArgs {
            // What is required is the key being present, not a non-null value; a missing key fails
            // before anything is read.
            if (!NavArgsHelper.hasArgument(
                    bundle,
                    "bundle",
                    ProfileConfirmEmailSuccessFragmentArgs::class.java,
                    "verifyFlow"
                )
            ) {
                throw IllegalArgumentException("Required argument \"verifyFlow\" is missing and does not have an android:defaultValue")
            }
            val verifyFlow: ProfileVerifyFlow?
            if (Parcelable::class.java.isAssignableFrom(ProfileVerifyFlow::class.java) || Serializable::class.java.isAssignableFrom(
                    ProfileVerifyFlow::class.java
                )
            ) {
                // Reached only when ProfileVerifyFlow is Parcelable or Serializable; the untyped
                // value is cast, and a null stored under the key gives a null verifyFlow.
                verifyFlow = bundle.get("verifyFlow") as ProfileVerifyFlow?
            } else {
                throw UnsupportedOperationException(ProfileVerifyFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return ProfileConfirmEmailSuccessFragmentArgs(verifyFlow)
        }
    }
}
