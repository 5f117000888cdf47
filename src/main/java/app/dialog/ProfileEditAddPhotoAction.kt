/*
 * Called as a function, it shows the photo dialog's title and sets it to the add-photo text.
 */
package app.dialog

import android.widget.TextView
import views.setVisible
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment_dialog.ProfileEditPhotoDialogFragment

class ProfileEditAddPhotoAction(
    private val fragment: ProfileEditPhotoDialogFragment
) : () -> Unit {
    override fun invoke() {
        val dialog = fragment.binding.secondView as TextView
        dialog.setVisible(true)
        dialog.setText(R.string.profile_edit_bt_add_photo_title)
    }
}
