package app.ui.delegates

/** The password-change fields above a profile's sessions: what is typed in each, and reading it back. */
interface PasswordChangeDelegate {
    fun setOldPass(pass: String?)

    fun setNewPass(pass: String?)

    fun setNewPassConfirm(pass: String?)

    fun getOldPass(): String?

    fun getNewPass(): String?

    fun getNewPassConfirm(): String?
}
