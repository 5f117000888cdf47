/*
 * Forwards a new country value, paired with the phone_number already in editData (null when
 * editData is empty), to the view model's updatePhone.
 */
package app.profile

import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment

class PhoneNumberChangeListener(private val fragment: ProfileEditFragment) : (String) -> Unit {
    override fun invoke(country: String) {
        fragment.viewModel.updatePhone(country, fragment.viewModel.editData.value?.phone_number)
    }
}
