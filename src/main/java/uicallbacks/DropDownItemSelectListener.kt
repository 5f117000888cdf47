/*
 * Applies a dropdown selection in three steps: it notifies DropDown's optional callback, shows the
 * item's text in the selected-text field, and closes the popup.
 */
package uicallbacks

import android.widget.PopupWindow
import app.ui.delegates.DropDownCallback
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.ui.view.DropDown

class DropDownItemSelectListener(
    private val dropDown: DropDown,
    private val popupWindow: PopupWindow
) : DropDownCallback {
    override fun onDropDownSelected(item: DropDownString) {
        val callback = dropDown.callback
        if (callback != null) {
            callback(item)
        }
        // The label is updated even when no callback is set.
        dropDown.binding.selectedText.setText(item.getText())
        popupWindow.dismiss()
    }
}
