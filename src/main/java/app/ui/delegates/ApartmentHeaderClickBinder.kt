/*
 * Wires the apartment header's select button so that a click passes the holder's item to the
 * onClick callback.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import app.databinding.ListingPairBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

public class ApartmentHeaderClickBinder(
        private val onClick: (ApartmentDetailsHeaderItem) -> Unit
) : (AdapterViewHolder<ApartmentDetailsHeaderItem, ListingPairBinding>) -> Unit {

    override fun invoke(holder: AdapterViewHolder<ApartmentDetailsHeaderItem, ListingPairBinding>) {
        // The lambda reads holder.item at click time, not at setup, so a rebound holder reports
        // the item it now shows.
        holder.binding.selectButton.setOnClickListener { onClick(holder.item) }
    }
}
