/*
 * Matches only PaymentDetailsView2023.PaymentInfoFooter entries; the items and position arguments
 * are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023

object PaymentDetailsPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        item is PaymentDetailsView2023.PaymentInfoFooter
}
