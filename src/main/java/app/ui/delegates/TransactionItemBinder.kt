package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.transaction.TransactionData
import io.galrerio.rentals.refactor.ui.fragment.profile.transaction.TransactionDetailFunction
import jd.b_2
import app.databinding.ProfileTransactionBinding

class TransactionItemBinder(
    onItemClick: TransactionDetailFunction
) : (b_2<*, *>) -> Unit {
    val onItemClick: (TransactionData) -> Unit = onItemClick

    /**
     * The click listener on c is set first, then a TransactionBinder sharing this same binding is
     * passed to r.
     */
    override fun invoke(binding: b_2<*, *>) {
        (binding.z as ProfileTransactionBinding).c.setOnClickListener(ItemClickListener(onItemClick, binding, 4))
        binding.r(TransactionBinder(binding))
    }
}
