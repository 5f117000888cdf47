/*
 * Shows the filter item's title and sets a click listener that passes the holder's item to the
 * listener. The item is read when the click happens, so a recycled row reports the item it
 * currently holds.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.ListMenuItemBinding
import io.galrerio.rentals.refactor.data.search.FilterItem
import kotlin.Function1

class FilterItemBinding(
    private val holder: AdapterDelegateViewBindingViewHolder<FilterItem, ListMenuItemBinding>,
    private val listener: FilterClickListener
) : Function1<List<Any>, Unit> {
override fun invoke(payloads: List<Any>) {
holder.binding.textView.text = holder.item.title
holder.binding.textView.setOnClickListener {
    listener(holder.item)
}
}
}
