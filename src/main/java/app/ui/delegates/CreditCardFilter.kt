package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.billing.CreditCard

/** Matches the card rows of the payment-cards list. */
object CreditCardFilter : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is CreditCard
}
