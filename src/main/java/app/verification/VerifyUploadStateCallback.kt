/*
 * Passes each ButtonState for the upload screen directly to the toolbar's setState, keeping no
 * state of its own.
 */
package app.verification

import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyUploadFragment

class VerifyUploadStateCallback(
    private val fragment: VerifyUploadFragment
) : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {
        fragment.binding.toolbar.setState(state)
    }
}
