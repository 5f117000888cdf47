/*
 * Passes each button state from the observed data straight to the discount screen's toolbar view.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState

class DiscountObserver(private val fragment: DiscountFragment) : Observer<ButtonState> {
    override fun onChanged(value: ButtonState) {
        fragment
            .binding
            .toolbarView
            .setState(value)
    }

}
