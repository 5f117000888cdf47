/*
 * Copies the password and confirm-password values from each form state into the new-password
 * screen's two text fields.
 */
package app.profile

import app.viewmodel.ProfileAuthViewModel
import com.google.android.material.textfield.TextInputEditText
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileNewPasswordFragment

internal class NewPasswordFormObserver(private val fragment: ProfileNewPasswordFragment) : Function1<ProfileAuthViewModel.EmailPasswordState, Unit>  {
    override fun invoke(formState: ProfileAuthViewModel.EmailPasswordState) {
    val b = fragment.binding

    val pass = (b.secondaryView as TextInputEditText).text.toString()
    val isSame = pass == formState.password
    val email = formState.email
    // Text is set only when it differs, because setText would move the cursor and fire the field's
    // text watchers again even for equal text.
    if (!isSame) (b.secondaryView as TextInputEditText).setText(formState.password)

    val confirm = (b.thirdView as TextInputEditText).text.toString()
    if (confirm != formState.confirmPassword) (b.thirdView as TextInputEditText).setText(formState.confirmPassword)
    }
    }
