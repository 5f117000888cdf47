package app.ui.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.search.FilterItem

/**
 * A click on a filter row toggles it: the listener is told the opposite of the selection it reports
 * for the row's current item. [type] names the click kind at the call site.
 */
class ClickBindingAction(
    private val listener: FilterItemListener,
    private val type: Int,
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = holder.item as FilterItem
        listener.onItemSelected(item, !listener.onItemPress(item))
    }
}
