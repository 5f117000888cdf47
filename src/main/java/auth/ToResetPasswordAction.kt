package auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/** Login screen to the reset-password e-mail screen, carrying the login's action code. */
data class ToResetPasswordAction(
    val actionType: Int
) : NavDirections {
    override val actionId: Int = R.id.toResetPassword

    override val arguments: Bundle get() = Bundle().apply {
        // The e-mail screen's arguments require the key (no reset answer yet: null).
        putParcelable("profileResetPassEmail", null)
        putInt("actionType", this@ToResetPasswordAction.actionType)
    }
}
