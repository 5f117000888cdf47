package booking

import android.os.Bundle
import androidx.navigation.NavArgs

/** The e-mail-code sheet's argument: the address the quick account's code went to. */
data class BookingConfirmEmailBottomFragmentArgs(val email: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingConfirmEmailBottomFragmentArgs =
            BookingConfirmEmailBottomFragmentArgs(
                bundle.getString("email")
                    ?: throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            )
    }
}
