/*
 * Binds each emitted state to the save button with the save label; a null state binds
 * ButtonState.DEFAULT instead.
 */
package app.calendar.nav

import buttons.bindState as bind
import app.calendar.state.ButtonState
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.EditCalendarFragment

class EditCalendarSaveHandler(
    private val fragment: EditCalendarFragment
) : (ButtonState?) -> Unit {

    override fun invoke(state: ButtonState?) {
        fragment.binding.saveEdit.bind(state ?: ButtonState.DEFAULT, R.string.host_calendar_edit_save)
    }
}
