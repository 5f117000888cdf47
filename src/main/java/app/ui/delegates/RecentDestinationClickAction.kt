/*
 * Forwards a click on a recent destination row to a callback, passing the row's item.
 */
package app.ui.delegates

import app.databinding.RecentDestinationBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.RecentDestinationItem

class RecentDestinationClickAction(
    private val holder: AdapterDelegateViewBindingViewHolder<RecentDestinationItem, RecentDestinationBinding>,
    private val onClick: (RecentDestinationItem) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The item is read when the row is clicked, so a rebound holder passes its current item.
        onClick(holder.item)
    }
}
