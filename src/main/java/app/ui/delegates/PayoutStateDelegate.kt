/*
 * Builds the setup block for a state row. A click on the row container goes through
 * AdapterClickListener to onStateClick, and StateItemBinder fills the row on each bind.
 */
package app.ui.delegates

import app.databinding.StateItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.profile.payment.StateItem

fun payoutStateItemDelegate(
    onStateClick: (StateItem) -> Unit,
): Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    // These are unchecked casts: the holder must carry a StateItem and a StateItemBinding, or the
    // binding cast throws.
    return { responseHolder: AdapterDelegateViewBindingViewHolder<*, *> ->
        (responseHolder.binding as StateItemBinding).container.setOnClickListener(
            AdapterClickListener(onStateClick as (Any?) -> Unit, responseHolder, 8)
        )
        responseHolder.bind(StateItemBinder(responseHolder as AdapterDelegateViewBindingViewHolder<StateItem, StateItemBinding>))
    }
}
