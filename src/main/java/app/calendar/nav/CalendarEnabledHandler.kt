/*
 * Callback that enables or disables the editor's save button to match each Boolean it receives.
 */
package app.calendar.nav

import io.galrerio.rentals.refactor.ui.fragment.calendar_host.AdvancedEditCalendarFragment

class CalendarEnabledHandler(private val fragment: AdvancedEditCalendarFragment) : Function1<Boolean, Unit> {

    override fun invoke(isEnabled: Boolean) {
        fragment.binding.saveButton.isEnabled = isEnabled
    }
}
