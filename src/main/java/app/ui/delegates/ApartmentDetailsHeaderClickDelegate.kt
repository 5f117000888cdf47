/*
 * Builds the bind block for an apartment header row: every bind fills the header view from the
 * holder's current item and sets a new HeaderItemClickListener on the clickable area.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ApartmentHeaderBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import app.ui.delegates.ListingListener as HeaderClickListener

/**
 * The payload list is ignored, so each bind redoes the full setup.
 */
fun ApartmentDetailsHeaderClickDelegate(
    binding: AdapterViewHolder<ApartmentDetailsHeaderItem, ApartmentHeaderBinding>,
    listener: HeaderClickListener
): ((it: List<Any>) -> Unit) = {
    binding.binding.headerView.bindHeaderItem(binding.item)
    binding.binding.clickable.setOnClickListener(HeaderItemClickListener(listener, binding, 0))
}
