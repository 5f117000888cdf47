package app.host.fragment

import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment
import buttons.ButtonStateBinder

class ContactNextButtonUpdater(
    val fragment: HostRequestContactFragment
) : Function1<ButtonState?, Unit> {

    /**
     * A null state is passed through unchanged, so ButtonStateBinder decides how it renders.
     */
    override fun invoke(value: ButtonState?) {
        ButtonStateBinder.bind(
            fragment
                .binding.next, value
        )
    }
}
