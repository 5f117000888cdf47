/*
 * On any profile edit result, clears the fragment's photo URI; the received data itself is never
 * read.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData

class ProfileAccountEditCallback(private val fragment: UploadPhotoFragment) : (ProfileAccountEditData) -> Unit {
    override fun invoke(value: ProfileAccountEditData) {
        fragment.updatePhotoUri(null)
    }
}
