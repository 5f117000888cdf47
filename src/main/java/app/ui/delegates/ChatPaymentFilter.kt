/*
 * Reports true only for ChatApartmentPaymentItem entries; the item list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.ChatApartmentPaymentItem

object ChatPaymentFilter : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(
        item: Any,
        items: List<Any>,
        position: Int
    ): Boolean = item is ChatApartmentPaymentItem
}
