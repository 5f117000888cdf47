/*
 * Same flow for FilterSelectItem picks: the item goes to the DropDownHost's optional callback,
 * then the popup window is dismissed whether or not a callback exists.
 */
package uicallbacks

import android.widget.PopupWindow
import io.galrerio.rentals.refactor.data.search.FilterSelectItem
import io.galrerio.rentals.refactor.ui.view.DropDownHost

class DropDownHostSelectItemHandler(
    private val host: DropDownHost,
    private val window: PopupWindow
) : Function1<FilterSelectItem, Unit> {
    override fun invoke(item: FilterSelectItem) {
        val callback = host.callback
        callback?.invoke(item)
        window.dismiss()
    }
}
