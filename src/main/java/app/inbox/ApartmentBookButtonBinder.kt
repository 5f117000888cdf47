/*
 * Acts as a callback that pushes each incoming ButtonState onto the fragment's book button through
 * the imported bindState extension.
 */
package app.inbox

import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment
import buttons.bindState as applyButtonState

class ApartmentBookButtonBinder(private val fragment: ApartmentInboxFragment): Function1<ButtonState, Unit> {

    override fun invoke(state: ButtonState) {
        val binding = fragment.binding
        binding.book.applyButtonState(state)
    }
}
