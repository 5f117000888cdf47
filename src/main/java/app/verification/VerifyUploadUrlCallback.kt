/*
 * Stores each received URL string as the upload view model's documentKey, replacing any earlier
 * value.
 */
package app.verification

import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyUploadFragment

class VerifyUploadUrlCallback(
    private val fragment: VerifyUploadFragment
) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.viewModel.documentKey = url
    }
}
