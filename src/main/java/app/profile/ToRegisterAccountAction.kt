/*
 * Navigation directions to the register-account destination. Every read of arguments builds a
 * fresh bundle holding the email string under the key "email".
 */
package app.profile

import android.os.Bundle
import com.karta.R
import androidx.navigation.NavDirections

data class ToRegisterAccountAction(
    val email: String
) : NavDirections {

    override val actionId: Int = R.id.toRegisterAccount

    override val arguments: Bundle get() = Bundle().apply {
        putString("email", this@ToRegisterAccountAction.email)
    }

    override fun toString() = "ToRegisterAccount(email=$email)"
}
