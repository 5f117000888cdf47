/*
 * Normalizes the masked expiry text with ExpiryDateFormatter, then saves the result as the card's
 * expirationDate and clears the date error.
 */
package app.profile.payment

import app.util.ExpiryDateFormatter
import io.galrerio.rentals.refactor.ui.fragment.profile.payment.AddCreditCardFragment
import logging.AppLogger
import textmask.MaskTextWatcher as MaskedInputListener

class ExpiryInputListener(
    private val fragment: AddCreditCardFragment
) : MaskedInputListener.ValueListener {

    override fun onValueChanged(extractedValue: String, formattedValue: String) {
        val expectedDate = ExpiryDateFormatter.normalizeExpiryDate(formattedValue)
        AppLogger.verbose("extracted $extractedValue, formatted $formattedValue, need $expectedDate")
        // Only the parts before "/" are compared, and a value with no "/" is compared whole. When
        // they differ, the field text is replaced with the normalized date.
        val validInput = expectedDate.substringBefore("/") == formattedValue.substringBefore("/")
        if (!validInput) {
            fragment.binding.cardExpiration.setText(expectedDate)
        }
        fragment.binding.dateContainer.error = null
        val viewModel = fragment.viewModel
        viewModel.creditCard.setValue(viewModel.creditCard.value?.copy(expirationDate = expectedDate))
    }
}
