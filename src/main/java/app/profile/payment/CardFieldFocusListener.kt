/*
 * When the watched card field gains focus, sets the view model's selectedIndex to 0, and writes
 * only if the index differs so no repeat value is pushed.
 */
package app.profile.payment

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.profile.payment.AddCreditCardFragment

class CardFieldFocusListener(val fragment: AddCreditCardFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val navigator = fragment.viewModel.selectedIndex
            val nextPosition = 0
            if (navigator.value != nextPosition) {
                navigator.setValue(nextPosition)
            }
        }
    }
}
