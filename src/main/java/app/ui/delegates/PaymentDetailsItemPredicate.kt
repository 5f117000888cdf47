/*
 * Accepts an adapter entry only when it is a PaymentDetailsView.PaymentInfoLine; the list and the
 * position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView

object PaymentDetailsItemPredicate : (Any, List<Any>, Int) -> Boolean {
  override fun invoke(items: Any, itemList: List<Any>, position: Int): Boolean {
    return items is PaymentDetailsView.PaymentInfoLine
  }
}
