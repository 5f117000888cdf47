/*
 * Setup step for listing destination rows. It sets a click handler on adapterDestination once,
 * then registers ListingDestinationBinder as the holder's bind block.
 */
package app.ui.delegates

import app.databinding.ListingDestinationBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.extensions.onClick as setOnClick
import io.galrerio.rentals.refactor.data.ListingItem

class ListingItemBinder(
    val onClick: Function1<ListingItem, Unit>
) : Function1<AdapterDelegateViewBindingViewHolder<ListingItem, ListingDestinationBinding>, Unit> {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<ListingItem, ListingDestinationBinding>) {
        // binding.item is read inside the lambda, so each click reports the item bound to this
        // holder at click time, not the one present at setup.
        binding.binding.adapterDestination.setOnClick {
            onClick(binding.item)
        }
        binding.bind(ListingDestinationBinder(binding))
    }
}
