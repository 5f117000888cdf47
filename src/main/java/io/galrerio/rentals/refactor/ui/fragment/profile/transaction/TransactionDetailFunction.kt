/*
 * Navigates from the transaction history screen to the detail screen for the tapped transaction.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

import io.galrerio.rentals.refactor.data.profile.transaction.TransactionData

class TransactionDetailFunction(
    private val fragment: TransactionHistoryFragment
) : (TransactionData) -> Unit {
    override fun invoke(data: TransactionData) {
        // If navController is null, nothing happens.
        fragment.navController?.navigate(ToDetailAction(data))
    }
}
