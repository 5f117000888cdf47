/*
 * Shows a loading flag on the upload photo screen: the progress view is visible and the photo view
 * disabled while loading.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.view.View

class UploadPhotoProgressBinder(private val fragment: UploadPhotoFragment) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        with(fragment.binding) {
            progress.visibility = if (loading) View.VISIBLE else View.GONE
            photoView.isEnabled = !loading
            val viewModel = fragment.photoViewModel
            // Next is enabled only when the editable user data differs, by equals, from editData's
            // current value, whatever the loading flag is.
            next.isEnabled = viewModel.userUtils.getEditableUserData() != viewModel.editData.value
        }
    }
}
