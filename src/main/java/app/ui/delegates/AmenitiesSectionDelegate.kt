/*
 * Wires an amenities section row. The whole section sends the bound item to onItemClick, and the
 * action button calls the optional show-all callback. An AmenitiesSectionBinder that gets the same
 * callback is registered through bind.
 */
package app.ui.delegates

import app.databinding.ApartmentSectionBaseBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem

class AmenitiesSectionDelegate(
  private val onShowAllClick: (() -> Unit)?,
  private val onItemClick: (AmenitiesSectionItem) -> Unit
) : (AdapterDelegateViewBindingViewHolder<AmenitiesSectionItem, ApartmentSectionBaseBinding>) -> Unit {

  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<AmenitiesSectionItem, ApartmentSectionBaseBinding>) = binding.run {
    // The click reads item only when tapped, so it reports whichever item the holder is bound to
    // at that moment.
    this.binding.apartmentSection.setOnClickListener { onItemClick(item) }
    this.binding.actionButton.setOnClickListener { onShowAllClick?.invoke() }
    bind(AmenitiesSectionBinder(this, onShowAllClick))
  }
}
