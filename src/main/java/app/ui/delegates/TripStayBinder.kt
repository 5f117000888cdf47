/*
 * Binds a trip "your stay" row. It sets a fixed title, then builds one summary line from nights,
 * guests and bed info, and toggles the disclaimer and the shadow from the item's fields.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.TripTextItemBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripStayItem

class TripStayBinder(
    private val binding: AdapterViewHolder<TripStayItem, TripTextItemBinding>,
) : (List<Any>) -> Unit {
    override fun invoke(p: List<Any>) {
        binding.binding.titleText.setText(binding.getString(R.string.trip_itinerary_your_stay))
        val context = binding.context
        // The night count is both the plural selector and the format argument, so with 3 nights
        // the plural form for 3 is picked and 3 is put into it.
        val nights = context.resources.getQuantityString(R.plurals.details_night_plural, binding.item.nights, binding.item.nights)
        var info = nights + ", " + context.resources.getQuantityString(R.plurals.guest_short_info, binding.item.guests, binding.item.guests)
        // Bed header and info are each added after a comma only when non-blank. With a blank
        // header and non-blank info, the line is nights, guests, info.
        if (!binding.item.bedInfo.header.isBlank()) {
            info = info + ", " + binding.item.bedInfo.header
        }
        if (!binding.item.bedInfo.info.isBlank()) {
            info = info + ", " + binding.item.bedInfo.info
        }
        binding.binding.valueText.setText(info)
        // The disclaimer is shown only when the item says bedMultiple.
        binding.binding.disclaimer.isVisible = binding.item.bedMultiple
        // The shadow shows only for a status exactly equal to "canceled"; the comparison is
        // case-sensitive, and any other value hides it.
        if (binding.item.status == "canceled") {
            binding.binding.shadow.isVisible = true
        } else {
            binding.binding.shadow.isVisible = false
        }
    }
}
