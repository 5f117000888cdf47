/*
 * Casts each observed value to ButtonState and binds it, with the apply label, to the host's apply
 * button when that button exists.
 */
package app.apartment.nav

import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import com.karta.R

class ApplyButtonObserver(private val host: BaseCalendarSelectFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = value as ButtonState
        host.applyButton?.let {
            ButtonStateBinder.bind(it, state, R.string.apply)
        }
    }
}
