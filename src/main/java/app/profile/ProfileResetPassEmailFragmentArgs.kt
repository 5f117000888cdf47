/*
 * Navigation arguments for the reset-password e-mail screen: a required ProfileResetPassEmail and
 * an integer actionType that defaults to 0. fromBundle reads both back from a Bundle, throwing
 * when the required entry is missing or null.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import java.io.Serializable

data class ProfileResetPassEmailFragmentArgs(
    val profileResetPassEmail: ProfileResetPassEmail,

    val actionType: Int = 0,
) : NavArgs {
    /**
     * Replaces the generated data-class text with a fixed label followed by both values.
     */
    override fun toString(): String {
        return "ProfileNewPasswordFragmentArgs(profileResetPassEmail=" + profileResetPassEmail +
                ", actionType=" + actionType + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileResetPassEmailFragmentArgs {
            // Sets the class loader so a parcelled ProfileResetPassEmail can be unmarshalled.
            bundle.classLoader = ProfileResetPassEmailFragmentArgs::class.java.classLoader
            val __profileResetPassEmail : ProfileResetPassEmail?
            if (bundle.containsKey("profileResetPassEmail")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileResetPassEmail::class.java)
                    || Serializable::class.java.isAssignableFrom(ProfileResetPassEmail::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type.
                    __profileResetPassEmail = bundle.get("profileResetPassEmail") as ProfileResetPassEmail?
                } else {
                    throw UnsupportedOperationException(ProfileResetPassEmail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__profileResetPassEmail == null) {
                    throw IllegalArgumentException("Argument \"profileResetPassEmail\" is " +
                            "marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profileResetPassEmail\" " +
                        "is missing and does not have an android:defaultValue")
            }
            // actionType defaults to 0 when its key is absent, and Bundle.getInt also yields 0 if
            // the stored value is not an int; for example, with actionType 3 present the result is
            // (email, 3), and without it the result is (email, 0).
            return ProfileResetPassEmailFragmentArgs(__profileResetPassEmail,
                    if (bundle.containsKey("actionType")) bundle.getInt("actionType") else
                        0)
        }
    }
}
