/*
 * Fills the second text of a text-pair row with the amenity name, formatted through the
 * detail_amenities_value string resource; payloads are ignored.
 */
package app.ui.delegates

import app.databinding.TextPairBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.AmenityItem

class AmenityBinder(
    val binding: AdapterDelegateViewBindingViewHolder<AmenityItem, TextPairBinding>
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        binding.binding.secondText.text =
            binding.getString(R.string.detail_amenities_value, binding.item.amenityName)
    }
}
