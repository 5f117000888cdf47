package app.profile.payment

import app.util.ExpiryDateFormatter
import fj.q1
import io.galrerio.rentals.refactor.ui.fragment.profile.payment.AddCreditCardFragment
import logging.AppLogger
import mask.MaskedInputListener

class ExpiryInputListener(
    private val fragment: AddCreditCardFragment
) : MaskedInputListener.ValueListener {

    override fun onValueChanged(extractedValue: String, formattedValue: String) {
        val expectedDate = ExpiryDateFormatter.normalizeExpiryDate(formattedValue)
        AppLogger.verbose("extracted $extractedValue, formatted $formattedValue, need $expectedDate")
        // Compares both strings after q1 with "/"; on mismatch the field is rewritten with the
        // normalized date.
        val validInput = expectedDate.q1("/") == formattedValue.q1("/")
        if (!validInput) {
            fragment.binding.expiryInput.setText(expectedDate)
        }
        fragment.binding.expiryLayout.error = null
        val viewModel = fragment.viewModel
        // Stores the normalized date, not the typed text; a card with no value passes null.
        viewModel.creditCard.j(viewModel.creditCard.value?.copy(expirationDate = expectedDate))
    }
}
