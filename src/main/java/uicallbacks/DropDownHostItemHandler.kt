/*
 * When a FilterItem is picked, passes it to the DropDownHost's optional callback and then
 * dismisses the popup window in every case.
 */
package uicallbacks

import android.widget.PopupWindow
import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.ui.view.DropDownHost

class DropDownHostItemHandler(
    private val host: DropDownHost,
    private val window: PopupWindow
) : Function1<FilterItem, Unit> {
    override fun invoke(item: FilterItem) {
        val callback = host.callback
        callback?.invoke(item)
        window.dismiss()
    }
}
