package app.ui.delegates

import android.view.View
import app.databinding.DropdownStringBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.common.DropDownString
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

/** A drop-down row's click: reports the row's entry to the listener ([kind] only tells callers apart). */
class SelectionClickListener(
    private val listener: DropDownSelectListener,
    private val holder: AdapterDelegateViewBindingViewHolder<DropDownString, DropdownStringBinding>,
    @Suppress("unused") private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) = listener.onDropDownSelected(holder.item)
}
