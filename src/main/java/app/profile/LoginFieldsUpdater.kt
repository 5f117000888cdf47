/*
 * Pushes an email and password state from the auth view model into the login screen's two text
 * fields.
 */
package app.profile

import app.viewmodel.ProfileAuthViewModel
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment

class LoginFieldsUpdater(private val fragment: ProfileLoginFragment) : (ProfileAuthViewModel.EmailPasswordState) -> Unit {
    override fun invoke(state: ProfileAuthViewModel.EmailPasswordState) {
        // Writing only when the text differs avoids a setText that would fire the field's text
        // watchers and move its cursor when the state just echoes what was typed.
        if (fragment.binding.profileEmail.getText().toString() != state.email) {
            fragment.binding.profileEmail.setText(state.email)
        }
        if (fragment.binding.profilePassword.getText().toString() != state.password) {
            fragment.binding.profilePassword.setText(state.password)
        }
    }

}
