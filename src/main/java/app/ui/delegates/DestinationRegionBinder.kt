/*
 * Binds a destination row by writing the full name of the item's region into the region name view.
 * Payloads are ignored, so every bind does the same full update.
 */
package app.ui.delegates

import app.databinding.DestinationItemBinding
import io.galrerio.rentals.refactor.data.DestinationItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class DestinationRegionBinder(
  private val binding: AdapterViewHolder<DestinationItem, DestinationItemBinding>
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) {
    binding.binding.regionName.text = binding.item.regionItem.fullName
  }
}
