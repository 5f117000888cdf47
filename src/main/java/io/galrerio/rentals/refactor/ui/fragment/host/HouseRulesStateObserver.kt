/*
 * Pushes each ButtonState emitted into the house rules edit fragment's toolbar, which is read from
 * the binding on each change.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState

class HouseRulesStateObserver(
    private val fragment: HouseRulesEditFragment
) : Observer<ButtonState> {

    override fun onChanged(t: ButtonState) {
        fragment.binding.toolbar.setState(t)
    }
}
