package app.profile

import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment

/**
 * Observes account field edit callbacks and rewrites the phone in the account editor data.
 */
class AccountFieldHandler(
    private val fragment: ProfileEditFragment
) : (String) -> Unit {
    override fun invoke(phone: String) {
        with(fragment.viewModel){
            // The copy marks the phone verified along with the new value. With no edit data the
            // value stays null.
            editData.value = editData.value?.let {
                it.copy(email = phone, isEmailVerify = true)
            }
            // Mirrors the updated edit data into userUtils.
            editData.value?.let {
                userUtils.saveEditableData(it)
            }
        }
    }
}
