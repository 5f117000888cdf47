/*
 * Makes the whole transaction row clickable, then binds the row. The click goes through an
 * ItemClickListener built from onItemClick, the holder and the constant 4. Binding uses a
 * TransactionBinder built from the typed holder. The holder must carry a
 * ProfileTransactionBinding, or the cast throws ClassCastException.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.transaction.TransactionData
import io.galrerio.rentals.refactor.ui.fragment.profile.transaction.TransactionDetailFunction
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.ProfileTransactionBinding

class TransactionItemBinder(
    onItemClick: TransactionDetailFunction
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * This assignment compiles only because TransactionDetailFunction is a subtype of
     * (TransactionData) -> Unit.
     */
    val onItemClick: (TransactionData) -> Unit = onItemClick

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        (binding.binding as ProfileTransactionBinding).root.setOnClickListener(ItemClickListener(onItemClick as (Any?) -> Unit, binding, 4))
        binding.bind(TransactionBinder(binding.typed()))
    }
}
