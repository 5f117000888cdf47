/*
 * Flips the card view for state 0 or 1, with different first arguments; null and any other value
 * do nothing.
 */
package app.profile.payment

import io.galrerio.rentals.refactor.ui.fragment.profile.payment.AddCreditCardFragment

class LoadingStateObserver(
    private val fragment: AddCreditCardFragment
) : (Int?) -> Unit {

    override fun invoke(resource: Int?) {
        when (resource) {
            0 -> fragment.binding.card.flip(true, false)
            1 -> fragment.binding.card.flip(false, false)
        }
    }
}
