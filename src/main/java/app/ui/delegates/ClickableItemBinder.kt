/*
 * Sets up a sort-type row. A click on its text view goes to an ItemClickListener built from the
 * callback wrapper and the holder, and content binding is handed to SortTypeBinder3.
 */
package app.ui.delegates

import app.databinding.FrameLabelBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.common.SortTypeItem as SortTypeData

class ClickableItemBinder(private val listener: StringCallbackWrapper) : (AdapterDelegateViewBindingViewHolder<SortTypeData, FrameLabelBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<SortTypeData, FrameLabelBinding>) {
        holder.binding.textView.setOnClickListener(ItemClickListener(listener, holder, 8))
        holder.bind(SortTypeBinder3(holder))
    }
}
