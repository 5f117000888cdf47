package app.booking.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/** Opens the sheet that takes the code e-mailed to a quick account (BookingConfirmEmailBottomFragment). */
data class ActionConfirmEmail(val email: String) : NavDirections {
    override val actionId: Int = R.id.action_confirm_email

    override val arguments: Bundle
        get() = Bundle().apply { putString("email", email) }
}
