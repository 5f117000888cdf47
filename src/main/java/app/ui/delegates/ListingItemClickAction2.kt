/*
 * A click action that sends a listing cell's item to a callback.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.ListingItem
import app.databinding.ListingDestinationBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Передаёт элемент из [binding] в [onClick]. */
class ListingItemClickAction2(
    val binding: AdapterDelegateViewBindingViewHolder<ListingItem, ListingDestinationBinding>,
    val onClick: (ListingItem) -> Unit
) : () -> Unit {
    /**
     * binding.item is read at click time, so the callback gets whichever item the holder shows at
     * that moment.
     */
    override fun invoke() {
        onClick.invoke(binding.item)
    }
}
