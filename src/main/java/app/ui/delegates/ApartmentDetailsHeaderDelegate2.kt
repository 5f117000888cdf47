/*
 * Binds the apartment header row from the holder's item. Payloads are ignored, so every call sets
 * the image, city and name again.
 */
package app.ui.delegates

import app.databinding.ApartmentDetailsHeaderBinding
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ApartmentDetailsHeaderDelegate2(
    private val binding: AdapterDelegateViewBindingViewHolder<ApartmentDetailsHeaderItem, ApartmentDetailsHeaderBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        binding.binding.apply {
            val photo = binding.item
            // firstOrNull hands the loader null instead of throwing when the photo list is empty.
            ImageLoader.loadImageSimple(binding.binding.selectApartmentImage, photo.photo.firstOrNull())
            // A missing place leaves the city text null.
            binding.binding.cityText.text = photo.place?.city
            binding.binding.nameText.text = photo.name
        }
    }
}
