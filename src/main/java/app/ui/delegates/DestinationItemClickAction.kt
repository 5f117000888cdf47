/*
 * Click action for a destination row. It reads the holder's item when clicked, not when built, so
 * a recycled row reports the item it currently shows.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.DestinationBinding
import io.galrerio.rentals.refactor.data.DestinationItem

internal class DestinationItemClickAction(
    private val binding: AdapterViewHolder<DestinationItem, DestinationBinding>,
    private val onItemClick: Function1<DestinationItem, Unit>
) : Function0<Unit> {
    override fun invoke() {
        onItemClick.invoke(binding.item)
    }
}
