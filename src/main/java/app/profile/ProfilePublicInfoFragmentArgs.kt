/*
 * Navigation arguments for the public profile screen: two required string ids and an account type
 * that defaults to HOST. fromBundle rebuilds them from a Bundle. It throws
 * IllegalArgumentException when a required key is absent or when any present key holds null. It
 * falls back to HOST only when the type key is missing entirely.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.utils.profile.AccountType
import java.io.Serializable

data class ProfilePublicInfoFragmentArgs(
    val accountId: String,

    val profileId: String,

    val type: AccountType = AccountType.HOST
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilePublicInfoFragmentArgs {
            // Sets the class loader so custom classes stored in the bundle can be unmarshalled
            // when read.
            bundle.classLoader = ProfilePublicInfoFragmentArgs::class.java.classLoader
            val __accountId : String?
            if (bundle.containsKey("accountId")) {
                // A present key mapped to null and a missing key both throw, but with different
                // messages.
                __accountId = bundle.getString("accountId")
                if (__accountId == null) {
                    throw IllegalArgumentException("Argument \"accountId\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountId\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __profileId : String?
            if (bundle.containsKey("profileId")) {
                __profileId = bundle.getString("profileId")
                if (__profileId == null) {
                    throw IllegalArgumentException("Argument \"profileId\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profileId\" is missing and " +
                        "does not have an android:defaultValue")
            }
            var __type : AccountType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(AccountType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
                    // The unchecked cast throws ClassCastException if the stored value is not an
                    // AccountType.
                    __type = bundle.get("type") as AccountType?
                } else {
                    throw UnsupportedOperationException(AccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but " +
                            "was passed a null value.")
                }
            } else {
                // Example: a bundle with accountId "a", profileId "p" and no type yields (a, p,
                // HOST), whereas type mapped to null throws instead of defaulting.
                __type = AccountType.HOST
            }
            return ProfilePublicInfoFragmentArgs(__accountId, __profileId, __type)
        }
    }
}
