package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.TextPairBinding2
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

internal class ApartmentHeaderBinder(
    private val binding: AdapterViewHolder<ApartmentDetailsHeaderItem, TextPairBinding2>
) : Function1<List<Any>, Unit> {
    /**
     * Only firstText is set, from the item name; payloads are ignored.
     */
    override fun invoke(payloads: List<Any>) {
        binding.binding.firstText.text = binding.item.name
    }
}
