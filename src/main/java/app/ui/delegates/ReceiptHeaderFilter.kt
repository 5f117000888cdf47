/*
 * Delegate match rule: true only for TripReceiptHeaderItem items, whatever the list or position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripReceiptHeaderItem

object ReceiptHeaderFilter : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(item: Any?, list: List<Any?>, position: Int): Boolean =
        (item is TripReceiptHeaderItem)
}
