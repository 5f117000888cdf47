/*
 * Forwards a new phone number, paired with the phone_country already in editData (null when
 * editData is empty), to the view model's updatePhone.
 */
package app.profile

import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment

class PhoneCountryChangeListener(private val fragment: ProfileEditFragment) : (String) -> Unit {
    override fun invoke(number: String) {
        fragment.viewModel.updatePhone(fragment.viewModel.editData.value?.phone_country, number)
    }
}
