package app.profile

import android.os.Bundle
import com.karta.R
import e4.z_2

data class ToRegisterAccountAction(
    val email: String
) : z_2 {

    override fun a() = R.id.toRegisterAccount

    /**
     * The email is stored in the arguments bundle under the key "email".
     */
    override fun getArguments() = Bundle().apply {
        putString("email", this@ToRegisterAccountAction.email)
    }

    override fun toString() = "ToRegisterAccount(email=$email)"
}
