/*
 * Sends the current items and the chosen card to the repository; the block passed to
 * postActionResultSilently then replaces the pager state with the returned list.
 */
package app.viewmodel

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard

suspend fun PaymentMethodsViewModel.setDefaultPaymentCoroutine(card: CreditCard) {
    val list = this.items
    val result = billingRepository.setDefaultPayment(card, list)
    postActionResultSilently(result) {
        state.setValue(PagerState.DataList(it))
    }
}
