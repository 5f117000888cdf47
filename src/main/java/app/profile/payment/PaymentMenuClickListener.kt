/*
 * Handles the popup's two entries, 0 for set-default and 1 for delete, against whichever view
 * model type the fragment returns.
 */
package app.profile.payment

import callbacks.TextMenuAdapter
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import app.viewmodel.PaymentMethodsViewModel as ProfilePaymentViewModel
import app.viewmodel.ProfilePayoutViewModel

class PaymentMenuClickListener(
    val fragment: BasePaymentMethodsFragment,
    val entity: AdapterEntity
) : TextMenuAdapter.OnItemClickListener {

    override fun onItemClick(position: Int) {
        // The entity must match the view model type: a CreditCard for the payment view model and a
        // PayoutsData for the payout one, or the cast throws ClassCastException.
        if (fragment.getPaymentViewModel() is ProfilePaymentViewModel) {
            val viewModel = fragment.getPaymentViewModel() as ProfilePaymentViewModel
            if (position == 0) {
                viewModel.setDefaultPayment(entity as CreditCard)
            }
            if (position == 1) {
                viewModel.deleteCard(entity as CreditCard)
                // Only delete reloads the list; set-default does not.
                fragment.refreshData()
            }
        }
        if (fragment.getPaymentViewModel() is ProfilePayoutViewModel) {
            val viewModel = fragment.getPaymentViewModel() as ProfilePayoutViewModel
            if (position == 0) {
                viewModel.setDefaultPayout(entity as PayoutsData)
            }
            if (position == 1) {
                viewModel.deletePayout(entity as PayoutsData)
                fragment.refreshData()
            }
        }
        // Runs after any position, including ones that match neither branch.
        fragment.toolbarHelper.dismiss()
    }
}
