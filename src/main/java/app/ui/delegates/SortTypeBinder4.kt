/*
 * Shows one sort option. Its label is built from one or two string resources, and the selected
 * flag chooses an active or inactive background and text color. Payloads are ignored, so each call
 * restyles the whole row.
 */
package app.ui.delegates

import androidx.core.content.ContextCompat
import app.databinding.SortTypeItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.common.SortTypeItem

class SortTypeBinder4(val holder: AdapterDelegateViewBindingViewHolder<SortTypeItem, SortTypeItemBinding>) :
        ((List<Any?>) -> Unit) {
    override operator fun invoke(payloads: List<Any?>): Unit {
        // A subNameRes of 0 or below means there is no second part, so the label is nameRes alone.
        // A positive value joins the two strings with a single space.
        val sortTypeText = if (holder.item.subNameRes > 0) {
            holder.getString(holder.item.nameRes) + " " + holder.getString(holder.item.subNameRes)
        } else {
            holder.getString(holder.item.nameRes)
        }

        // Both branches set the background and the text color, so a recycled row never keeps the
        // style of the other state.
        if (holder.item.selected) {
            holder.binding.run {
                title.setBackgroundResource(R.drawable.bg_filter_sorttype_active)
                title.setTextColor(ContextCompat.getColor(holder.context,
                                                          R.color.colorSortTypeTextActive))
            }
        } else {
            holder.binding.run {
                title.setBackgroundResource(R.drawable.bg_filter_sorttype_inactive)
                title.setTextColor(ContextCompat.getColor(holder.context,
                                                          R.color.colorSortTypeTextInActive))
            }
        }
        holder.binding.title.setText(sortTypeText)
    }
}
