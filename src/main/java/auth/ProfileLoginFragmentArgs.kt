package auth

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the login screen: hasName is the action code ("actionType") that decides where a
 * completed login reports back, socialLogin ("isLoginAction") keeps the screen on the login form
 * instead of opening registration first.
 */
data class ProfileLoginFragmentArgs(
    val hasName: Int = 0,
    val socialLogin: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileLoginFragmentArgs {
            bundle.classLoader = ProfileLoginFragmentArgs::class.java.classLoader
            return ProfileLoginFragmentArgs(
                if (bundle.containsKey("actionType")) bundle.getInt("actionType") else 0,
                if (bundle.containsKey("isLoginAction")) bundle.getBoolean("isLoginAction") else true
            )
        }
    }
}
