/*
 * Binds a ButtonState to the property detail fragment's next button. A null state returns early
 * and leaves the button untouched.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import buttons.ButtonStateBinder
import app.calendar.state.ButtonState

class NextButtonStateFunction(
    private val fragment: PropertyDetailBaseFragment
) : Function1<ButtonState?, Unit> {

    override fun invoke(t: ButtonState?) {
        ButtonStateBinder.bind(fragment.binding.next, t ?: return)
    }
}
