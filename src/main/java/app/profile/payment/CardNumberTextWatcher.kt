/*
 * On each edit, clears the number field's error and stores the new text as the card number.
 */
package app.profile.payment

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.profile.payment.AddCreditCardFragment

class CardNumberTextWatcher(val fragment: AddCreditCardFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.binding.numberContainer.error = null
        val viewModel = fragment.viewModel
        val newValue = s.toString()
        // If creditCard holds null, copy is skipped and null is written back.
        viewModel.creditCard.setValue(viewModel.creditCard.value?.copy(number = newValue))
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
