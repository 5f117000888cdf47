package app.profile

import androidx.core.view.isVisible
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment

class EditPhotoButtonAction(
    val editFragment: ProfileEditFragment,
) : () -> Unit {
    /**
     * Configures the photo edit button.
     *
     * Makes the button visible and sets its text to the edit-photo label.
     * This callback is passed to
     * [ImageLoader.loadUserAvatar][app.calendar.util.ImageLoader.loadUserAvatar].
     */
    override operator fun invoke() {
        // Passed as onLoaded from ProfileEditDataObserver, so it runs after an avatar is shown.
        editFragment.binding.profilePhotoEdit.isVisible = true
        editFragment.binding.profilePhotoEdit.setText(R.string.profile_edit_bt_edit_photo)
    }
}
