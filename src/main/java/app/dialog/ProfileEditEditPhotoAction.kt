/*
 * Called as a function, it shows the photo dialog's title with the edit-photo text and makes the
 * delete control in the child layout visible.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import views.setVisible
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment_dialog.ProfileEditPhotoDialogFragment

class ProfileEditEditPhotoAction(
    private val fragment: ProfileEditPhotoDialogFragment
) : () -> Unit {
    override fun invoke() {
        val dialog = fragment.binding.secondView as TextView
        dialog.setVisible(true)
        dialog.setText(R.string.profile_edit_bt_edit_photo_title)
        // requireViewById throws if the child layout has no profile_photo_delete view.
        fragment.childView.requireViewById<View>(R.id.profile_photo_delete).setVisible(true)
    }
}
