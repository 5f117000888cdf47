/*
 * On each edit, stores the text as the card's CVC and clears the CVV field's error.
 */
package app.profile.payment

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.profile.payment.AddCreditCardFragment

class CvcTextWatcher(val fragment: AddCreditCardFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val viewModel = fragment.viewModel
        val newValue = s.toString()
        // A null card stays null, because copy only runs on a present value.
        viewModel.creditCard.setValue(viewModel.creditCard.value?.copy(cvc = newValue))
        fragment.binding.cvvContainer.error = null
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
