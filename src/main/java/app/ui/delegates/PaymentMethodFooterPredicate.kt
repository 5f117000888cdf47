/*
 * Matches only PaymentMethodFooterItem entries. The item list and the position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodFooterItem

internal fun PaymentMethodFooterPredicate() : (Any?, List<Any?>, Int) -> Boolean = {
    item: Any?, _, _ -> item is PaymentMethodFooterItem
}
