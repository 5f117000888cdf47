/*
 * Bind step for a destination row. It shows the region's full name as the title and resets the
 * subtitle, so a recycled holder keeps no subtitle text from a previous item.
 */
package app.ui.delegates

import app.databinding.DestinationBinding
import io.galrerio.rentals.refactor.data.DestinationItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class DestinationBinder(private val binding: AdapterDelegateViewBindingViewHolder<DestinationItem, DestinationBinding>) :
    (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        binding.binding.title.text = binding.item.regionItem.fullName
        binding.binding.subtitle.text = ""
    }

}
