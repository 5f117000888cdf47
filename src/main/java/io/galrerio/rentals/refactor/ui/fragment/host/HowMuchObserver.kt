/*
 * Binds each state to the next button first and then has the fragment update that button, so the
 * fragment's update comes last.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import buttons.ButtonStateBinder
import app.calendar.state.ButtonState

class HowMuchObserver(private val fragment: HowMuchFragment) : Observer<ButtonState> {
    override fun onChanged(value: ButtonState) {
        ButtonStateBinder.bind(this.fragment.binding.next, value)
        fragment.updateNextButton()
    }

}
