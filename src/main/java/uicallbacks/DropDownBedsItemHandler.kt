/*
 * Handles a picked item in a DropDownBeds popup by passing it to the view's callback, if one is
 * set, and then closing the popup.
 */
package uicallbacks

import android.widget.PopupWindow
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.ui.view.DropDownBeds

class DropDownBedsItemHandler(
    private val beds: DropDownBeds,
    private val window: PopupWindow
) : Function1<DropDownString, Unit> {
    override fun invoke(item: DropDownString) {
        val callback = beds.callback
        if (callback != null) {
            callback(item)
        }
        // Dismissal happens even when no callback is set.
        window.dismiss()
    }
}
