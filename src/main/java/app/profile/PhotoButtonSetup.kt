/*
 * Makes the profile edit screen's photo button visible and labels it with the add-photo string;
 * calling it again gives the same result.
 */
package app.profile

import views.setVisible
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment

class PhotoButtonSetup(private val fragment: ProfileEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.profilePhotoEdit.setVisible(true)
        fragment.binding.profilePhotoEdit.setText(R.string.profile_edit_bt_add_photo)
    }
}
