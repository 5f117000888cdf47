/*
 * Function object that applies a ButtonState to the report listing fragment's apply button through
 * ButtonStateBinder, passing null for the last two arguments. Because it is a (ButtonState) ->
 * Unit, it can be passed wherever such a callback is expected.
 */
package app.apartment.nav

import android.widget.Button
import io.galrerio.rentals.refactor.ui.fragment.apartment.ReportListingFragment
import buttons.ButtonStateBinder
import app.calendar.state.ButtonState

class ReportListingButtonBinder(private val reportListingFragment: ReportListingFragment) : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {
        with(reportListingFragment) {
            // binding.applyButton must be a Button, or the cast throws ClassCastException.
            ButtonStateBinder.bind(binding.applyButton as Button, state, null, null)
        }
    }
}
