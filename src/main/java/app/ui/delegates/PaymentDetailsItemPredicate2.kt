/*
 * Claims a list entry only when it is a PaymentDetailsView.PaymentInfoFooter; the list and
 * position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView

object PaymentDetailsItemPredicate2 : Function3<Any?, List<*>, Int, Boolean> {
  override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
    return item is PaymentDetailsView.PaymentInfoFooter
  }
}
