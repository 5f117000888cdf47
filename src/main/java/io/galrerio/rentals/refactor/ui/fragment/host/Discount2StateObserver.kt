/*
 * Forwards every ButtonState emitted to Discount2Fragment's toolbar, which is read from its
 * binding on each change.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState

class Discount2StateObserver(
    private val fragment: Discount2Fragment
) : Observer<ButtonState> {

    override fun onChanged(t: ButtonState) {
        fragment.binding.toolbar.setState(t)
    }
}
