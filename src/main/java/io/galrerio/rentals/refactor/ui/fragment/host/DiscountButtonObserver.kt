/*
 * Passes each observed button state to ButtonStateBinder, which restyles the discount screen's
 * next button.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder

class DiscountButtonObserver(private val fragment: DiscountFragment) : Observer<ButtonState> {
    override fun onChanged(state: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.nextButton, state)
    }
}
