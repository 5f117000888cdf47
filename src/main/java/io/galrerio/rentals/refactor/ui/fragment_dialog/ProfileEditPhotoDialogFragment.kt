package io.galrerio.rentals.refactor.ui.fragment_dialog

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.calendar.util.ImageLoader
import app.dialog.BaseDialogFragment
import app.dialog.ProfileEditAddPhotoAction
import app.dialog.ProfileEditEditPhotoAction
import app.listeners.ClickRouter
import app.listeners.ViewClickHandler
import app.listeners.ViewClickListener
import app.viewmodel.ProfileEditViewModel
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationClickRouter
import org.koin.androidx.navigation.koinNavGraphViewModel

/**
 * Profile photo dialog of the profile edit graph (R.id.toPhoto): shows the current photo, picks a
 * new one from the gallery once the storage permission is granted, uploads the picked one, or
 * deletes the current one. The title and the delete button appear once the photo has loaded (or
 * failed to), as "edit photo" or "add photo".
 */
class ProfileEditPhotoDialogFragment : BaseDialogFragment() {

    /** Shared with the profile edit screen, which closes this dialog when the upload is done. */
    val viewModel: ProfileEditViewModel by koinNavGraphViewModel(R.id.profile_edit_graph)

    @JvmName("requireViewModel")
    fun getViewModel(): ProfileEditViewModel = viewModel

    override val titleRes: Int?
        get() = null

    override val layout: Int
        get() = R.layout.dialog_fragment_profile_edit_photo

    override fun onContentReady() {
        childView.requireViewById<View>(R.id.profile_photo_delete).visibility = View.GONE
        childView.requireViewById<View>(R.id.profile_photo_delete).setOnClickListener(ViewClickListener(this, 10))
        childView.requireViewById<View>(R.id.profile_photo_edit).setOnClickListener(ReservationClickRouter(this, 19))
        childView.requireViewById<View>(R.id.profile_photo_save).setOnClickListener(ClickRouter(this, 9))
        childView.requireViewById<View>(R.id.profile_photo_cancel).setOnClickListener(ViewClickHandler(this, 7))
        // A picked photo replaces the shown one; the saved one shows until then.
        viewModel.photoUri.observe(viewLifecycleOwner, Observer { showPhoto() })
    }

    private fun showPhoto() {
        val data = viewModel.editData.value ?: return
        ImageLoader.loadUserAvatar(
            childView.requireViewById<ImageView>(R.id.profile_photo),
            data,
            viewModel.photoUri.value,
            loadFail = ProfileEditAddPhotoAction(this),
            successLoad = ProfileEditEditPhotoAction(this),
        )
    }

    /** Opens the gallery; the picked image comes back in onActivityResult. */
    fun pickPhoto() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_PHOTO && resultCode == Activity.RESULT_OK) {
            data?.let { viewModel.onPhotoSelected(it.data) }
        }
    }

    /** Called once the storage permission is granted: goes on to the gallery. */
    class PermissionCallback(private val fragment: ProfileEditPhotoDialogFragment) : () -> Unit {
        override fun invoke() {
            fragment.pickPhoto()
        }
    }

    companion object {
        private const val PICK_PHOTO = 1
    }
}
