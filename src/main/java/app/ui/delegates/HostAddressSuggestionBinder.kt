/*
 * Binds an address suggestion row by copying the item's place name and description into the two
 * text views; the payload list is ignored, so every bind rewrites both.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostAddressSuggestedData
import app.databinding.ActionItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class HostAddressSuggestionBinder(
    private val binding: AdapterViewHolder<HostAddressSuggestedData, ActionItemBinding>,
) : (List<*>) -> Unit {
    override fun invoke(cellList: List<*>) {

        binding.binding.placeNameText.text = binding.item.place_name
        binding.binding.descriptionText.text = binding.item.description

    }
}
