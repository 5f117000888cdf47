/*
 * Delegate predicate that matches only PaymentMethodHeaderItem entries, whatever the list holds or
 * the position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodHeaderItem

object CreditCardPredicateAlt : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, index: Int): Boolean {
        return item is PaymentMethodHeaderItem
    }
}
