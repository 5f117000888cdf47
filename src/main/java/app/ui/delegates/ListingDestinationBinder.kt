/*
 * Binds a destination row. The region name is split on commas into a title and an optional
 * description, and the icon shows the main photo or, when there is none, a location pin.
 */
package app.ui.delegates

import android.util.TypedValue
import app.calendar.util.ImageLoader.loadImageWhenLaidOut
import app.databinding.ListingDestinationBinding
import views.setVisible
import com.karta.R
import io.galrerio.rentals.refactor.data.ListingItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ListingDestinationBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ListingItem, ListingDestinationBinding>
) : (List<Any>) -> Unit {
    override fun invoke(data: List<Any>) {
        holder.run {
            // For example, "Lyon, Rhone, France" gives the title "Lyon" and the description
            // "Rhone". Parts after the second are dropped, and a name without commas hides the
            // description.
            val destinationParts = item.regionItem.name.split(",")
            if (destinationParts.isNotEmpty()) {
                binding.adapterDestinationTitle.text = destinationParts[0].trim()
            }
            binding.adapterDestinationDescription.setVisible(destinationParts.size > 1)
            if (destinationParts.size > 1) {
                binding.adapterDestinationDescription.text = destinationParts[1].trim()
            }
            if (item.mainPhoto.isNullOrBlank()) {
                binding.historyIcon.setImageResource(R.drawable.ic_location_pin)
            } else {
                // The 4 dp value is converted to pixels for this display's density before it is
                // handed to the loader with the photo.
                loadImageWhenLaidOut(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics).toInt(),
                    binding.historyIcon,
                    item.mainPhoto,
                    true
                )
            }
        }
    }
}
