/*
 * Binds a region history row. It shortens the region name to at most its first two comma-separated
 * parts and shows either a pin icon or the item's main photo.
 */
package app.ui.delegates

import android.util.TypedValue
import app.calendar.util.ImageLoader
import app.databinding.RegionItemBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.ListingItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class RegionItemBinder(
    val holder: AdapterDelegateViewBindingViewHolder<ListingItem, RegionItemBinding>,
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        val regionName = holder.item.regionItem.name
        val splitName = regionName.split(",")
        // Example: "Paris , Ile-de-France, France" becomes "Paris, Ile-de-France", while a name
        // with no comma is only trimmed.
        if (splitName.size > 1) {
            val newText = "${splitName[0].trim()}, ${splitName[1].trim()}"
            holder.binding.regionName.text = newText
        } else if (splitName.isNotEmpty()) {
            holder.binding.regionName.text = splitName[0].trim()
        }

        // A null or blank photo shows the static pin icon instead of loading an image.
        if (holder.item.mainPhoto.isNullOrBlank()) {
            holder.binding.historyIcon.setImageResource(R.drawable.ic_location_pin)
        } else {
            // 4 dp is converted to pixels for the current display and truncated, so it becomes 8
            // px at density 2.
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                holder.context.resources.displayMetrics,
            ).toInt()
            ImageLoader.loadImageWhenLaidOut(
                margin,
                holder.binding.historyIcon,
                holder.item.mainPhoto,
                true
            )
        }
    }
}
