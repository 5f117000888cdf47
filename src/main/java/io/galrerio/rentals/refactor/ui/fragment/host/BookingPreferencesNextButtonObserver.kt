/*
 * Binds each non-null observed state onto the fragment's next button. A null state returns early
 * and leaves the button as it was.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import buttons.ButtonStateBinder
import app.calendar.state.ButtonState

class BookingPreferencesNextButtonObserver(private val fragment: BookingPreferencesFragment) :
    Observer<ButtonState?> {
    override fun onChanged(state: ButtonState?) {
        ButtonStateBinder.bind(
            fragment.binding.next,
            state ?: return
        )
    }
}
