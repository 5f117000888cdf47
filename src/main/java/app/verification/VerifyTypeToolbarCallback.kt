/*
 * Passes each ButtonState for the verify-type screen straight to the toolbar view's setState.
 */
package app.verification

import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyTypeFragment

class VerifyTypeToolbarCallback(
    private val fragment: VerifyTypeFragment
) : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {
        fragment.binding.toolbarView.setState(state)
    }
}
