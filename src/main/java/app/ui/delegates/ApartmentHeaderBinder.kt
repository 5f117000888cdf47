/*
 * Binds a header row by showing the item's name in the first text view of a two-text layout; the
 * second text view is left as it is.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.TextPairBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

internal class ApartmentHeaderBinder(
    private val binding: AdapterViewHolder<ApartmentDetailsHeaderItem, TextPairBinding>
) : Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        binding.binding.firstText.text = binding.item.name
    }
}
