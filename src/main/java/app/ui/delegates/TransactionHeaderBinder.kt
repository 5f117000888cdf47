package app.ui.delegates

import app.databinding.TransactionHeaderBinding
import io.galrerio.rentals.refactor.data.profile.transaction.TransactionHeaderData
import jd.b_2

class TransactionHeaderBinder(val binding: b_2<TransactionHeaderData, TransactionHeaderBinding>) : (List<*>) -> Unit {
    /**
     * The payload list is ignored. The text is always set from the bound header's period.
     */
    override fun invoke(list: List<*>) {
        binding.z.transactionPeriodText.setText(binding.s().transactionPeriod)
    }
}
