/*
 * Handles the keyboard action key on the login and reset-password screens. Action 0 expects a
 * ProfileLoginFragment and any other action a ProfileResetPassEmailFragment; a mismatch makes the
 * cast throw.
 */
package app.profile

import android.view.KeyEvent
import android.widget.TextView
import app.calendar.views.BaseFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileResetPassEmailFragment

class ResetPassEditorActionListener(
    private val fragment: BaseFragment,
    private val action: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when(action) {
            0 -> {
                (fragment as ProfileLoginFragment).apply {
                    // In register mode the key moves on to the password field. When registerMode
                    // is false or still null, the form is submitted.
                    if (accountViewModel.registerMode.value == true) {
                        binding.password.requestFocus()
                    } else {
                        accountViewModel.submit()
                    }
                }

                return true
            }

            else -> {
                (fragment as ProfileResetPassEmailFragment).apply {
                    // Simulating a click reuses the send button's own listener, so the key and the
                    // button send the same way.
                    binding.send.performClick()
                }

                // true marks the action as handled for every actionId.
                return true
            }
        }
    }
}
