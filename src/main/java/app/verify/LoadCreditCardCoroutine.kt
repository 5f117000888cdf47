/*
 * Submits the card entered in AddCreditCardViewModel as a new payment method through
 * makeBtnSingleRequestWithDefaults. The view model also supplies the progress, and the card that
 * is returned is sent back out as an action.
 */
package app.verify

import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard

class LoadCreditCardCoroutine(
    private val viewModel: AddCreditCardViewModel
) {

    suspend operator fun invoke() {
        // If the card LiveData is null, nothing is sent and no request starts.
        viewModel.creditCard.value?.let {
            viewModel.makeBtnSingleRequestWithDefaults(
                CreatePaymentCoroutine(viewModel, it)::invoke,
                OnCardLoaded(viewModel),
                progressProvider = viewModel
            )
        }
    }

    class CreatePaymentCoroutine(
        private val viewModel: AddCreditCardViewModel,
        private val card: AddCreditCard
    ) {
        /**
         * The country must not be null here or !! throws. A missing cardholder name is sent as an
         * empty string.
         */
        suspend operator fun invoke() = viewModel.billingRepository.createPaymentMethod(
            card,
            viewModel.country.value!!,
            viewModel.cardholderName.value ?: ""
        )
    }

    class OnCardLoaded(
        private val viewModel: AddCreditCardViewModel
    ) : (CreditCard) -> Unit {
        override fun invoke(card: CreditCard) {
            // Sends the returned CreditCard itself as the view model's action.
            viewModel.sendAction(card)
        }
    }
}
