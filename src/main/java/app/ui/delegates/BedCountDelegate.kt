/*
 * Binds a bed row: it shows the item's count as text and the icon resource that the BedItem picks
 * for the holder's context, without reading the payload list.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ApartmentBedItemBinding
import io.galrerio.rentals.refactor.data.search.BedItem

class BedCountDelegate(
    private val binder: AdapterViewHolder<BedItem, ApartmentBedItemBinding>,
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        val binder = this.binder
        binder.binding.apply {
            bedCount.text = binder.item.count.toString()
            bedIcon.setImageResource(binder.item.getIcon(binder.context))
        }
    }
}
