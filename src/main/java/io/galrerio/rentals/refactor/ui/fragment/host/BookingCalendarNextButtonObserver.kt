/*
 * LiveData Observer that forwards each ButtonState to ButtonStateBinder for the booking calendar
 * fragment's next button, with no other effect.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import buttons.ButtonStateBinder
import app.calendar.state.ButtonState

class BookingCalendarNextButtonObserver(val fragment: BookingCalendarFragment) : Observer<ButtonState> {
    override fun onChanged(value: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.next, value)
    }
}
