/*
 * Binds the holder's current BedItem on each call and ignores the payload list. The bed count text
 * comes from getTitle with the compact flag, and the icon comes from getIcon.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.BedItem
import app.databinding.ApartmentBedItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class BedItemBinder2(
    private val holder: AdapterViewHolder<BedItem, ApartmentBedItemBinding>,
    private val compact: Boolean
) : Function1<List<*>, Unit> {

    override fun invoke(list: List<*>) {
        holder.binding.bedCount.text =
            holder.item.getTitle(holder.context, compact)

        holder.binding.bedIcon.setImageResource(
            holder.item.getIcon(holder.context)
        )
    }
}
