/*
 * Click action for a region row: it reads the holder's item when invoked and passes it to
 * onItemClick, so the callback gets whatever item is bound at that moment.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.ListingItem
import app.databinding.RegionItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class ListingItemClickAction(
    private val binding: AdapterViewHolder<ListingItem, RegionItemBinding>,
    private val onItemClick: (ListingItem) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onItemClick(binding.item)
    }
}
