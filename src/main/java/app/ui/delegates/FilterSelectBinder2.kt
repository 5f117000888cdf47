/*
 * Fills a dropdown row from its FilterSelectItem: the caption shows the item's name, and tapping
 * the row passes the item to onSelect. The payload list is ignored.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.DropdownStringBinding2
import io.galrerio.rentals.refactor.data.search.FilterSelectItem

class FilterSelectBinder2(
    val binding: AdapterViewHolder<FilterSelectItem, DropdownStringBinding2>,
    val onSelect: (FilterSelectItem) -> Unit
) : Function1<List<*>, Unit> {

    override fun invoke(it: List<*>) {
        binding.binding.captionText.text = binding.item.name
        // binding.item is read at click time, so a recycled holder reports the item it currently
        // shows.
        binding.binding.containerLayout.setOnClickListener { onSelect(binding.item) }
    }
}
