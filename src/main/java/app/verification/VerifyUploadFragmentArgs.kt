/*
 * Rebuilds a VerifyUploadFragmentArgs from a Bundle. It requires a non-null VerifyType under
 * "verify_type" and throws at the first check that fails.
 */
package app.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.profile.verify.VerifyType
import java.io.Serializable
import navargs.NavArgsHelper

data class VerifyUploadFragmentArgs(
    val verifyType: VerifyType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyUploadFragmentArgs {
            // First check: a missing key throws IllegalArgumentException, because this argument
            // has no default value.
            if (!NavArgsHelper.hasArgument(
                    bundle, "bundle", VerifyUploadFragmentArgs::class.java, "verify_type")
            ) {
                throw IllegalArgumentException(
                    "Required argument \"verify_type\" is missing and does not have an android:defaultValue")
            }
            // Second check: VerifyType must be Parcelable or Serializable, or it could not have
            // been stored in a Bundle.
            if (!Parcelable::class.java.isAssignableFrom(VerifyType::class.java) &&
                !Serializable::class.java.isAssignableFrom(VerifyType::class.java)) {
                throw UnsupportedOperationException(
                    VerifyType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get returns the raw stored value. A key that is present but null throws, and
            // a value of another type fails the cast with ClassCastException.
            return VerifyUploadFragmentArgs(
                bundle.get("verify_type") as VerifyType?
                    ?: throw IllegalArgumentException(
                        "Argument \"verify_type\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
