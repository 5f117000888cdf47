/*
 * Sets up an apartment location row when its holder is created. It registers an action for when
 * the view is attached to the window, and sets click listeners on the map, add-details, footnote
 * and title views. It then registers a binder that fills the row for each item.
 */
package app.ui.delegates

import app.databinding.ApartmentLocationBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem

class ApartmentLocationDelegate2(
    private val onItemClick: (ApartmentLocationItem) -> Unit,
    private val onSecondaryClick: (ApartmentLocationItem) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override operator fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.onViewAttachedToWindow(ApartmentLocationMapClick(holder.typed()))
        // The binding is cast to ApartmentLocationBinding, so a holder built for another layout
        // fails here with ClassCastException.
        with(holder.binding as ApartmentLocationBinding) {
            mapView.setOnClickListener(ItemCallbackClickListener(onItemClick, holder, 2))
            addDetails.setOnClickListener(ItemActionClickListener(onSecondaryClick, holder, 1))
            neighbourhoodFootnote.setOnClickListener(HolderClickListener(holder, 1))
            detailTitle.setOnClickListener(HolderViewClickListener(holder, 0))
        }
        holder.bind(ApartmentLocationBinder2(holder))
    }
}
