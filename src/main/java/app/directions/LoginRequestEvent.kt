package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/**
 * Login from a host screen; action code 20 makes the login screen report "login completed" back
 * to the screen that asked.
 */
class LoginRequestEvent : NavDirections {
    override val actionId: Int = R.id.toLogin

    override val arguments: Bundle
        get() = Bundle().apply { putInt("actionType", 20) }
}
