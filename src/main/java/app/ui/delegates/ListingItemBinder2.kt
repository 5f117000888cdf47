/*
 * Bind callback for a listing card. It loads the photo with rounded corners, shows the
 * whole-dollar price, and shows the place name and country taken from the region name.
 */
package app.ui.delegates

import android.util.TypedValue
import app.databinding.SearchTopPerfectItemBinding
import app.calendar.util.ImageLoader.loadImageWhenLaidOut as loadImage
import views.setVisible as visible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.ListingItem

class ListingItemBinder2(
    val holder: AdapterDelegateViewBindingViewHolder<ListingItem, SearchTopPerfectItemBinding>,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val binding = holder.binding
        with(holder.item) {
            val imageView = binding.locationImage
            val path = mainPhoto
            // Converts 8dp to pixels for this screen and truncates the result, so a density of
            // 2.75 gives 22.
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                holder.context.resources.displayMetrics,
            ).toInt()
            loadImage(radius, imageView, path, false)
            // toInt drops the fraction, so 149.99 shows as "$149". The first dollar sign is
            // literal text.
            binding.locationPrice.text = "$${basePriceUsd.toInt()}"
            // "Lisbon, Portugal" gives the name "Lisbon" and the country "Portugal". With no comma
            // the country view is hidden, and any part after the second is not shown.
            val split = regionItem.name.split(",")
            if (split.isNotEmpty()) binding.locationName.text = split[0].trim()
            binding.locationCountry.visible(split.size > 1)
            if (split.size > 1) binding.locationCountry.text = split[1].trim()
        }
    }
}
