package profile

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the registration screen: the e-mail the user typed (argument "email"), which the
 * form starts with.
 */
data class ListingBindingAction(val session: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ListingBindingAction(bundle.getString("email").orEmpty())
    }
}
