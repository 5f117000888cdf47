/*
 * Pushes each observed state to the fragment's toolbar, then asks the fragment to refresh its next
 * button, in that order.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState

class HowMuchStateObserver(private val fragment: HowMuchFragment) :
    Observer<ButtonState> {
    override fun onChanged(state: ButtonState) {
        fragment.binding.toolbar.setState(state)
        fragment.updateNextButton()
    }
}
