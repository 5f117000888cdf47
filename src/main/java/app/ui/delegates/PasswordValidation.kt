/*
 * Shows a mismatch error on the confirmation layout when both password fields are filled and
 * differ. In every other case it turns the error off and clears the message.
 */
package app.ui.delegates

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R

fun validateConfirmPassword(
    newPass: TextInputEditText,
    newPassConfirm: TextInputEditText,
    textLayout: TextInputLayout
) {

    var error: String? = null

    // An empty field never counts as a mismatch. For example, "abc" against an empty field clears
    // the error, while "abc" against "abd" sets it.
    if (!newPass.text.isNullOrEmpty() && !newPassConfirm.text.isNullOrEmpty() && newPass.text.toString() != newPassConfirm.text.toString()) {
        error = newPassConfirm.context.getString(R.string.profile_security_error_confirm_pass)
        textLayout.isErrorEnabled = true
    } else textLayout.isErrorEnabled = false

    textLayout.error = error
}
