/*
 * Stores the picked URI on the fragment, even when it is null, enables its button, then asks the
 * photo view model to load.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.net.Uri

class UploadPhotoUriListener(val fragment: UploadPhotoFragment) : (Uri?) -> Unit {
    override fun invoke(value: Uri?) {
        fragment.updatePhotoUri(value)
        fragment.binding.button.isEnabled = true

        fragment.photoViewModel.loadPhoto()
    }
}
