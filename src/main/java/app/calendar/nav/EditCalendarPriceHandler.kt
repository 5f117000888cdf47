/*
 * Writes an incoming price into the edit field; a null price passes null to setText, and
 * formatFloatOrEmpty decides how a value is shown.
 */
package app.calendar.nav

import app.media2.formatFloatOrEmpty
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.EditCalendarFragment

class EditCalendarPriceHandler(
    private val fragment: EditCalendarFragment
) : (Float?) -> Unit {

    override fun invoke(price: Float?) {
        val editText = fragment.binding.editCalendarSetPrice
        editText.setText(price?.formatFloatOrEmpty())
    }
}
