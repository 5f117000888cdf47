/*
 * Sets up a listing card: like taps report the holder's item at tap time, and data binding is
 * delegated to ListingItemBinder2.
 */
package app.ui.delegates

import app.databinding.SearchTopPerfectItemBinding
import io.galrerio.rentals.refactor.data.ListingItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

fun ListingItemBinder3(onLikeClick: (ListingItem) -> Unit): Function1<AdapterDelegateViewBindingViewHolder<ListingItem, SearchTopPerfectItemBinding>, Unit> = { holder ->
    holder.binding.likeButton.setOnClickListener { onLikeClick(holder.item) }
    holder.bind(ListingItemBinder2(holder))
}
