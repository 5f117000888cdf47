/*
 * Binds each ButtonState emitted to the special price fragment's saveEdit button through
 * ButtonStateBinder. Every new value replaces the button's previous state.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import buttons.ButtonStateBinder
import app.calendar.state.ButtonState

class BookingSpecialPriceSaveObserver(
    private val fragment: BookingCalendarSpecialPriceFragment
) : Observer<ButtonState> {

    override fun onChanged(t: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.saveEdit, t)
    }
}
