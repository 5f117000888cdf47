/*
 * Back-press handler, enabled from creation, that shows CancelDialogs with UploadPhotoFragment's
 * context and cancel target instead of navigating back.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.activity.OnBackPressedCallback
import app.media2.CancelDialogs

internal class UploadPhotoBackCallback(
    private val fragment: UploadPhotoFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        CancelDialogs.show(
            fragment.requireContext(),
            fragment.cancelTarget()
        )
    }
}
