/*
 * Matches adapter rows whose item is an AcknowledgeItem, ignoring the list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.AcknowledgeItem

val AcknowledgeItemPredicate = { item: Any, _: List<Any>, _: Int ->
    item is AcknowledgeItem
}
