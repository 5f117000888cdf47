/*
 * Pushes each new ButtonState into the calendar fragment's save button through ButtonStateBinder.
 */
package app.apartment.nav

import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import com.google.android.material.button.MaterialButton
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentCalendarSelectDateFragment

class CalendarSaveButtonObserver(private val fragment: ApartmentCalendarSelectDateFragment) : Function1<ButtonState, Unit> {

    override fun invoke(state: ButtonState) {
        // The save view is cast to MaterialButton, so a binding whose save view is another type
        // throws ClassCastException.
        ButtonStateBinder.bind(fragment.binding.save as MaterialButton, state)
    }
}
