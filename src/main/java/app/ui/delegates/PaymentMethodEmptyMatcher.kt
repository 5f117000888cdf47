/*
 * Delegate predicate matching PaymentMethodEmptyItem entries only, by type check, without using
 * list or position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodEmptyItem

object PaymentMethodEmptyMatcher : (Any?, MutableList<*>, Int) -> Boolean {

    override fun invoke(item: Any?, items: MutableList<*>, position: Int): Boolean {
        return item is PaymentMethodEmptyItem
    }

}
