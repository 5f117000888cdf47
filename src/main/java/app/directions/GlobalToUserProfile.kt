/*
 * Describes the navigation action to a user profile, carrying account and profile id strings and
 * an account type. The Bundle is built in a plain getter with an explicit result variable rather
 * than apply, but it is still new on each read.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.utils.profile.AccountType
import java.io.Serializable

data class GlobalToUserProfile(
    val accountId: String,
    val profileId: String,
    val type: AccountType
) : NavDirections {
    override val actionId = R.id.globalToUserProfile

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountId", accountId)
            result.putString("profileId", profileId)
            // There is no else branch, so if the type's class implements neither interface, the
            // returned Bundle lacks the type key and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
                result.putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
                result.putSerializable("type", type as Serializable)
            }
            return result
        }
}
