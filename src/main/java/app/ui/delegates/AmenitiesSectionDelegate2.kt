/*
 * Sets up an amenities section row when its holder is created. It wires the title to the
 * item-click callback and the add button to the add callback, then registers a binder that fills
 * the row for each bound item.
 */
package app.ui.delegates

import databinding.AmenitiesSectionBinding as AmenitiesSectionViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem

class AmenitiesSectionDelegate2(
    private val onAddClick: () -> Unit,
    private val onItemClick: (AmenitiesSectionItem) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override operator fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        // The holder's binding must be an AmenitiesSectionViewBinding, or this cast throws
        // ClassCastException.
        with(holder.binding as AmenitiesSectionViewBinding) {
            detailTitle.setOnClickListener(ItemCallbackClickListener(onItemClick, holder, 0))
            addNewFacility.setOnClickListener(ActionClickListener(onAddClick, 0))
        }
        holder.bind(AmenitiesSectionBinding(holder.typed(), onAddClick))
    }
}
