/*
 * Renders a trip action row on each bind. The item supplies the icon resource, icon tint and title
 * color, resolved against the holder's context, and a title string resource that is read through
 * the holder.
 */
package app.ui.delegates

import android.content.res.ColorStateList
import app.databinding.TripActionBinding
import io.galrerio.rentals.refactor.data.trip.TripActionItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import androidx.core.widget.ImageViewCompat

class TripActionBinder(private val holder: AdapterDelegateViewBindingViewHolder<TripActionItem, TripActionBinding>) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        holder.binding.icon.also {
            it.setImageResource(holder.item.icon)
            // The tint is set through ImageViewCompat so that it also applies on older API levels.
            ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(holder.item.getIconColor(holder.context)))
        }
        holder.binding.title.setTextColor(holder.item.getTitleColor(holder.context))
        holder.binding.title.text = holder.getString(holder.item.title)
    }
}
