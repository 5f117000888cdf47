/*
 * Handles clicks on the registration screen. Type 0 checks the whole form and either starts
 * sign-up or reports which fields failed. Any other type flips the email error flag.
 */
package app.profile

import android.util.Patterns
import android.view.View
import androidx.lifecycle.viewModelScope
import app.viewmodel.SignUpCoroutine
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment
import kotlinx.coroutines.launch

class RegisterClickListener(
    val fragment: ProfileRegisterFragment, val type: Int,
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.apply {
                    val viewModel = this.viewModel
                    val state = viewModel.formState.value
                    // Without a form state the click does nothing.
                    if (state != null) {
                        // Uses the same email rule as typing does: the text must not be blank, and
                        // the trimmed text must match the platform email pattern.
                        val emailValid = !state.email.isBlank() && Patterns.EMAIL_ADDRESS.matcher(state.email.trim()).matches()
                        // Needs at least eight characters, so a 7-character password fails.
                        val passwordValid = state.password.length >= 8
                        val confirmLengthValid = state.confirmPassword.length >= 8
                        val confirmValid = state.confirmPassword == state.password
                        val firstNameValid = !state.firstName.isBlank()
                        val lastNameValid = !state.lastName.isBlank()
                        val dobValid = state.birthday != null
                        // confirmLengthValid is reported but not checked here. It already follows
                        // from passwordValid and confirmValid, since equal strings share their
                        // length.
                        if (emailValid && passwordValid && confirmValid && firstNameValid && lastNameValid && dobValid) {
                            // Sign-up runs in viewModelScope, so its lifetime is tied to the view
                            // model, not to the fragment's view.
                            viewModel.viewModelScope.launch { SignUpCoroutine(viewModel).run() }
                        } else {
                            // Every flag is sent, so a single action reports all failing fields.
                            viewModel.sendAction(ButtonAuthAction.ValidationRegisterError(emailValid, passwordValid, confirmLengthValid, confirmValid, firstNameValid, lastNameValid, dobValid))
                        }
                    }
                }
            }
            else -> {
                fragment.apply {
                    val viewModel = this.viewModel
                    // A null flag stays null. Otherwise true and false swap.
                    viewModel.emailError.value?.let {
                        viewModel.emailError.value = !it
                    }
                }
            }
        }
    }

}
