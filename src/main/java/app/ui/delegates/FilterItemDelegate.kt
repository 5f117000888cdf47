/*
 * Setup step that registers a FilterItemBinder as the holder's bind block, giving it
 * binding.typed() and onItemClick so item clicks reach the callback.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.search.FilterItem

class FilterItemDelegate(
    val onItemClick: Function1<FilterItem, Unit>
) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        binding.bind(FilterItemBinder(binding.typed(), onItemClick))
    }
}
