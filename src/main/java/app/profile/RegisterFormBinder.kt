/*
 * Copies a registration form state into the register fragment's fields and draws the
 * special-offers checkbox as checked or unchecked. It is a function object that takes
 * RegisterViewModel.RegisterFormState.
 */
package app.profile

import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment
import app.calendar.util.formatDateIso
import app.viewmodel.RegisterViewModel

class RegisterFormBinder(
    val registerFragment: ProfileRegisterFragment,
) : (RegisterViewModel.RegisterFormState) -> Unit {

    /**
     * Updates UI with the current form state.
     * Populates all form fields and maintains special offers ui consistency.
     *
     * @param state The current registration form state
     */
    override operator fun invoke(state: RegisterViewModel.RegisterFormState) {
        registerFragment.binding.firstName.setText(state.firstName)
        registerFragment.binding.lastName.setText(state.lastName)
        val birthday = state.birthday
        // A null birthday skips the write, so the field keeps the text it already shows instead of
        // being cleared.
        if (birthday != null) registerFragment.binding.birthday.setText(formatDateIso(birthday))
        registerFragment.binding.email.setText(state.email)
        registerFragment.binding.password.setText(state.password)
        registerFragment.binding.confirmPassword.setText(state.confirmPassword)
        // When checked, the checkbox shows the tick image on the selected background. When
        // unchecked, resource 0 clears the image and the background switches to the unselected
        // drawable.
        if (state.specialOffers) {
            registerFragment.binding
                .privateCheckbox
                .setImageResource(R.drawable.ic_filters_check)
            registerFragment.binding
                .privateCheckbox
                .setBackgroundResource(R.drawable.bg_filters_checkbox)
        } else {
            registerFragment.binding
                .privateCheckbox
                .setImageResource(0)
            registerFragment.binding
                .privateCheckbox
                .setBackgroundResource(R.drawable.bg_filter_checkbox_unselected)
        }
    }
}
