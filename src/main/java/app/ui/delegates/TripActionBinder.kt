package app.ui.delegates

import android.content.res.ColorStateList
import app.databinding.TripActionBinding
import io.galrerio.rentals.refactor.data.trip.TripActionItem
import jd.b_2
import l3.f_2

class TripActionBinder(private val holder: b_2<TripActionItem, TripActionBinding>) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        holder.z.icon.also {
            it.setImageResource(holder.s().icon)
            // ColorStateList.valueOf gives one tint for every state, so pressed or disabled icons
            // keep the same color.
            f_2.c(it, ColorStateList.valueOf(holder.s().getIconColor(holder.v)))
        }
        holder.z.title.setTextColor(holder.s().getTitleColor(holder.v))
        holder.z.title.text = holder.t(holder.s().title)
    }
}
