package login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/**
 * Login before the become-a-host import flow: action code 20 makes the login screen report
 * "login completed" back; isLoginAction keeps it on the login form rather than registration.
 */
data class LoginToPropertyAction(val isLoginAction: Boolean = true) : NavDirections {
    override val actionId: Int = R.id.toLogin

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("actionType", 20)
            putBoolean("isLoginAction", isLoginAction)
        }
}
