package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripReceiptButton

/**
 * Matches list items that are TripReceiptButton, ignoring the list and the position of each item.
 */
object TripReceiptButtonPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, index: Int): kotlin.Boolean {
        return item is TripReceiptButton
    }
}
