/*
 * Hands the row's current item to onClick. The item is read when invoked, so a recycled holder
 * reports its newest item.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.DestinationItemBinding
import io.galrerio.rentals.refactor.data.DestinationItem

class DestinationClickAction(
    private val binding: AdapterViewHolder<DestinationItem, DestinationItemBinding>,
    private val onClick: (DestinationItem) -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick(binding.item)
    }
}
