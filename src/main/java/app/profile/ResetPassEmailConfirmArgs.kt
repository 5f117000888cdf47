/*
 * Navigation arguments for the reset-password email confirmation screen, rebuilt from a Bundle by
 * fromBundle. The profileResetPassEmail key must be present, though its value may be null.
 * actionType is optional.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import java.io.Serializable

data class ResetPassEmailConfirmArgs(
    val profileResetPassEmail: ProfileResetPassEmail?,
    val actionType: Int
) : NavArgs {

    override fun toString(): String =
        "ProfileResetPassEmailConfirmFragmentArgs(profileResetPassEmail=" + profileResetPassEmail + ", actionType=" + actionType + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPassEmailConfirmArgs {
            // Setting the class loader lets objects stored in the bundle be read with the app's
            // classes.
            bundle.setClassLoader(ResetPassEmailConfirmArgs::class.java.classLoader)
            val __profileResetPassEmail : ProfileResetPassEmail?
            if (bundle.containsKey("profileResetPassEmail")) {
                // This check on the declared type runs on every call. If the type is neither
                // Parcelable nor Serializable, the read fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(
                        ProfileResetPassEmail::class.java
                    ) || Serializable::class.java.isAssignableFrom(ProfileResetPassEmail::class.java)
                ) {
                    // bundle.get returns Any?, so the cast lets a stored null through; a value of
                    // another type throws ClassCastException.
                    __profileResetPassEmail = bundle.get("profileResetPassEmail")
                            as ProfileResetPassEmail?
                } else {
                    throw UnsupportedOperationException(
                        ProfileResetPassEmail::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key fails even though the type is nullable, because only the key's
                // presence is required.
                throw IllegalArgumentException("Required argument \"profileResetPassEmail\" is missing and does not have an android:defaultValue")
            }
            val __actionType : Int
            if (bundle.containsKey("actionType")) {
                __actionType = bundle.getInt("actionType")
            } else {
                // An absent actionType becomes 0. For example, a bundle holding only
                // profileResetPassEmail yields args(email, 0).
                __actionType = 0
            }
            return ResetPassEmailConfirmArgs(__profileResetPassEmail, __actionType)
        }
    }
}
