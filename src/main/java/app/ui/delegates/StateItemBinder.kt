/*
 * Binds a state list row by showing the item's name in the name text view on every bind, ignoring
 * payloads.
 */
package app.ui.delegates

import app.databinding.StateItemBinding
import io.galrerio.rentals.refactor.data.profile.payment.StateItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class StateItemBinder(
    val holder: AdapterDelegateViewBindingViewHolder<StateItem, StateItemBinding>,
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        holder.binding.name.text = holder.item.name
    }
}
