package app.viewmodel

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard

// Deletes the card and shows the list returned by the repository.
suspend fun PaymentMethodsViewModel.PaymentDeleteContinuation(card: CreditCard) {
    // The current items go with the card, and the list given to the callback replaces the pager
    // state.
    postActionResultSilently(billingRepository.deletePayment(card, items)) {
        state.value = PagerState.DataList(it)
    }
}
