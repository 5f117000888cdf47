/*
 * Binds a transaction header row by writing the item's transaction period into its text view; the
 * payload list passed to invoke is not read.
 */
package app.ui.delegates

import app.databinding.TransactionHeaderBinding
import io.galrerio.rentals.refactor.data.profile.transaction.TransactionHeaderData
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class TransactionHeaderBinder(val binding: AdapterDelegateViewBindingViewHolder<TransactionHeaderData, TransactionHeaderBinding>) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        binding.binding.transactionPeriodText.setText(binding.item.transactionPeriod)
    }
}
