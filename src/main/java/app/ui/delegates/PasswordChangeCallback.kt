package app.ui.delegates

/** Told when one of the password fields changed. */
interface PasswordChangeCallback {
    fun onPasswordChanged()
}
