package app.ui.delegates

import android.view.View
import app.databinding.DropdownStringBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.data.search.FilterSelectItem
import io.galrerio.rentals.refactor.ui.view.DropDown

/** The drop-down row's listener under the name DropDownItemDelegate gives it. */
typealias DropDownSelectListener = DropDownCallback

/**
 * DropDownItemDelegate in the form ViewClickListener hands to a drop-down's list: each holder
 * gets the row's bind block, reporting the clicked entry to [onItemClick].
 */
fun DropDownItemDelegate(
    onItemClick: DropDownSelectListener,
    selectedStyle: DropDown.DropDownSelection
): (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit = { holder ->
    holder.bind(DropDownItemDelegate(holder.typed(), selectedStyle, onItemClick))
}

/**
 * FilterSelectDelegate in the form ViewClickListener hands to a drop-down host's list: each
 * holder gets FilterSelectBinder, reporting the picked value to [onItemClick]; no row starts checked.
 */
internal fun FilterSelectDelegate(
    onItemClick: (FilterSelectItem) -> Unit
): (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit = { holder ->
    holder.bind(FilterSelectBinder(holder.typed(), null, object : delegates.FilterSelectListener {
        override fun onFilterSelected(item: FilterSelectItem) = onItemClick(item)
    }))
}

/** A drop-down row's click: reports the row's entry to the listener ([kind] only tells callers apart). */
class SelectionClickListener(
    private val listener: DropDownSelectListener,
    private val holder: AdapterDelegateViewBindingViewHolder<DropDownString, DropdownStringBinding>,
    @Suppress("unused") private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) = listener.onDropDownSelected(holder.item)
}
