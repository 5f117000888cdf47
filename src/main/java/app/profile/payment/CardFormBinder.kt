/*
 * Copies an AddCreditCard's CVC, number, expiry and holder into the card preview view. A blank
 * holder, meaning empty or whitespace only, is shown as the add_payment_empty_full_name
 * placeholder string instead.
 */
package app.profile.payment

import com.karta.R
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard
import io.galrerio.rentals.refactor.ui.fragment.profile.payment.AddCreditCardFragment

class CardFormBinder(val fragment: AddCreditCardFragment) : (AddCreditCard) -> Unit {
    override fun invoke(card: AddCreditCard) {
        fragment.binding.card.setCVV(card.cvc)
        fragment.binding.card.setCardNumber(card.number)
        fragment.binding.card.setCardExpiry(card.expirationDate)
        var holder = card.holder
        if (holder.isBlank()) {
            holder = fragment.getString(R.string.add_payment_empty_full_name)
        }
        fragment.binding.card.setCardHolderName(holder)
    }
}
