/*
 * Binds a trip action row: the item's icon resource goes into the image view, and its title
 * resource, resolved to a string, goes into the title view.
 */
package app.ui.delegates

import app.databinding.ItineraryMenuBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.trip.TripActionItem

class TripActionBinding(
    private val holder: AdapterDelegateViewBindingViewHolder<TripActionItem, ItineraryMenuBinding>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.binding.iconView.setImageResource(holder.item.icon)
        holder.binding.titleView.text = holder.getString(holder.item.title)
    }
}
