/*
 * On gaining focus, sets selectedIndex to 1 unless the current number's card type is "amex",
 * compared without regard to case.
 */
package app.profile.payment

import android.view.View
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard
import io.galrerio.rentals.refactor.ui.fragment.profile.payment.AddCreditCardFragment

class CardNumberFocusListener(val fragment: AddCreditCardFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) return

        // A missing card value is checked as an empty number.
        val number = fragment.viewModel.creditCard.value?.number ?: ""
        if (!AddCreditCard.getCreditCardType(number).equals("amex", ignoreCase = true)) {
            val navigator = fragment.viewModel.selectedIndex
            val nextPosition = 1
            if (navigator.value != nextPosition) {
                navigator.setValue(nextPosition)
            }
        }
    }
}
