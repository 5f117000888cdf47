/*
 * Sets up a listing result row. Both the favorite button and the listing view forward their events
 * to the same callback. The holder's binding is then given an ApartmentListingDelegate that
 * carries the enabled flag.
 */
package app.ui.delegates

import app.databinding.ListingResultBinding
import app.listing.ListingResultCallback
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.ListingResultItem

internal class ListingResultBinder(
    private val callback: (ListingResultItem, ListingResultCallback.ListingAction) -> Unit,
    private val enabled: Boolean
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) {

        // The cast is unchecked by the signature. A holder whose binding is not a
        // ListingResultBinding throws ClassCastException here.
        val binding = adapterDelegateViewBinding.binding as ListingResultBinding
        binding.favoriteButton.setOnClickListener(DelegateClickListener(callback, 9, adapterDelegateViewBinding))
        // Both the click listener and the delegate receive the same holder's typed() form, so they
        // act on the same bound row.
        binding.listingView.setCallback(ListingClickAction(callback, adapterDelegateViewBinding.typed()))
        adapterDelegateViewBinding.bind(
            ApartmentListingDelegate(
                adapterDelegateViewBinding.typed(),
                enabled
            )
        )
    }
}
