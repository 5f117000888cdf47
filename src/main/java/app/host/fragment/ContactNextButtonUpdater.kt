/*
 * Applies each non-null ButtonState to the fragment's next button through ButtonStateBinder.bind.
 * Each call binds again, so the button reflects the most recent state passed in.
 */
package app.host.fragment

import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment
import buttons.ButtonStateBinder

class ContactNextButtonUpdater(
    val fragment: HostRequestContactFragment
) : Function1<ButtonState?, Unit> {

    /**
     * A null state leaves the button as it is.
     */
    override fun invoke(value: ButtonState?) {
        value ?: return
        ButtonStateBinder.bind(
            fragment
                .binding.next, value
        )
    }
}
