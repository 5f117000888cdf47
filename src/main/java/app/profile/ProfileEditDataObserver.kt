/*
 * Fills the profile edit form each time the observed account edit data changes. It loads the
 * avatar with callbacks that set up the photo button on failure or on success, and copies the
 * name, gender, nationality, birthday, email and phone into their fields. The Add/Edit labels
 * beside email, country and phone are chosen from the view model's accountData rather than from
 * the observed value. The options menu is invalidated on every change, a null value included.
 */
package app.profile

import androidx.lifecycle.Observer
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment
import java.text.DateFormat
import java.util.Locale
import com.karta.R

class ProfileEditDataObserver(
    val editFragment: ProfileEditFragment,
) : Observer<ProfileAccountEditData?> {

    override fun onChanged(value: ProfileAccountEditData?) {
        if (value != null) {
            ImageLoader.loadUserAvatar(
                editFragment.binding.profilePhoto,
                value,
                loadFail = PhotoButtonSetup(editFragment),
                successLoad = EditPhotoButtonAction(editFragment),
            )
            // Text is only written when it differs, so a repeated emission of the same data leaves
            // an unchanged name field as it is.
            if (editFragment.binding.firstName.text.toString() != value.first_name) {
                editFragment.binding.firstName.setText(value.first_name)
            }
            if (editFragment.binding.lastName.text.toString() != value.last_name) {
                editFragment.binding.lastName.setText(value.last_name)
            }
            // Gender text is filled only once the view model reports a selection; otherwise the
            // field keeps its current text.
            if (editFragment.viewModel.isGenderSelected) {
                val genderText = editFragment.getString(value.gender.name)
                editFragment.binding.gender.setText(genderText)
            }
            editFragment.binding.nationality.setText(value.nationality.name)
            val birthday = value.birthday
            // Birthday uses the short date style of the default locale, and a null birthday clears
            // the field to an empty string.
            editFragment.binding.birthday.setText(
                if (birthday != null) DateFormat.getDateInstance(
                    DateFormat.SHORT,
                    Locale.getDefault(),
                ).format(birthday) else "",
            )
            editFragment.binding.email.setText(value.email)
            editFragment.binding.phone.setText(value.fullNumber)

            val isEmailVerify = editFragment.viewModel.accountData.value?.isEmailVerify?: false
            val emailText = if (isEmailVerify) editFragment.getString(R.string.profile_edit_edit)
            else editFragment.getString(R.string.profile_edit_email_add)
            editFragment.binding.emailAction.setText(emailText)

            val nationalityText = if (editFragment.viewModel.accountData.value?.nationality == CountryItem.EMPTY_COUNTRY)
                editFragment.getString(R.string.profile_edit_country_add)
            else editFragment.getString(R.string.profile_edit_edit)
            editFragment.binding.countryAction.setText(nationalityText)

            // Phone counts as set only when both number and country are non-empty. A missing
            // accountData gives null for both, which makes isPhoneVerify false and shows the Add
            // label.
            val isPhoneVerify = !editFragment.viewModel.accountData.value?.phone_number.isNullOrEmpty()
                && !editFragment.viewModel.accountData.value?.phone_country.isNullOrEmpty()
            val phoneText = if (isPhoneVerify) editFragment.getString(R.string.profile_edit_edit)
            else editFragment.getString(R.string.profile_edit_phone_add)
            editFragment.binding.phoneAction.setText(phoneText)
        }
        editFragment.requireActivity().invalidateOptionsMenu()
    }
}
