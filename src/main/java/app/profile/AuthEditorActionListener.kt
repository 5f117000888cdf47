/*
 * Handles the keyboard action key on the login and registration screens. The action code given at
 * construction decides which fragment type the stored fragment is cast to, and whether the key
 * submits the login form or moves focus to the password field.
 */
package app.profile

import android.view.KeyEvent
import android.widget.TextView
import app.calendar.views.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment

class AuthEditorActionListener(
    private val fragment: BaseFragment,
    private val action: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The fragment must match the action: a ProfileLoginFragment for 0, and a
        // ProfileRegisterFragment for any other value. A mismatch makes the cast throw
        // ClassCastException.
        when(action) {
            0 -> {
                (fragment as ProfileLoginFragment).apply {
                    accountViewModel.submit()
                }

                // Returning true for every actionId consumes the event, so the keyboard takes no
                // default action of its own.
                return true
            }

            else -> {
                (fragment as ProfileRegisterFragment).apply {
                    binding.password.requestFocus()
                }

                return true
            }
        }
    }
}
