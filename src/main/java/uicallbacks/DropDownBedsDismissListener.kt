/*
 * Marks the DropDownBeds view as collapsed whenever its popup window is dismissed.
 */
package uicallbacks

import android.widget.PopupWindow
import io.galrerio.rentals.refactor.ui.view.DropDownBeds

class DropDownBedsDismissListener(
    private val beds: DropDownBeds
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        beds.setExpanded(false)
    }
}
