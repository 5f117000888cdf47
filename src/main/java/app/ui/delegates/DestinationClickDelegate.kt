/*
 * Runs once for each created destination row, putting a single-click handler on the row's
 * adapterDestination view that forwards to onDestinationClick, then registering a
 * DestinationRegionBinder as the bind block.
 */
package app.ui.delegates

import app.databinding.DestinationItemBinding
import views.onSingleClick as onClick
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.DestinationItem

internal class DestinationClickDelegate(
    private val onDestinationClick: Function1<DestinationItem,Unit>
) : Function1<AdapterDelegateViewBindingViewHolder<*,*>,Unit> {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*,*>) {
        // The cast requires the holder's binding to be a DestinationItemBinding.
        val clickable = (holder.binding as DestinationItemBinding).adapterDestination
        clickable.onClick(DestinationClickAction(holder.typed(),onDestinationClick))
        holder.bind(DestinationRegionBinder(holder.typed()))
    }
}
