/*
 * Binds an amenity row by copying the bound item's amenityName into the label. Payloads are
 * ignored, so every rebind does a full update.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.LinearTextBinding
import io.galrerio.rentals.refactor.data.listing.AmenityItem

class AmenityNameBinder(
    private val binding: AdapterViewHolder<AmenityItem, LinearTextBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        with(binding) {
            this.binding.label.text = item.amenityName
        }
    }
}
