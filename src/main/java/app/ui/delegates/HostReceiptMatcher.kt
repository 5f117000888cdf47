/*
 * Type check that claims list items that are HostReceiptItem, whatever their position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.HostReceiptItem

object HostReceiptMatcher : (Any?, List<*>, Int) -> Boolean {
  override fun invoke(item: Any?, list: List<*>, position: Int): Boolean {
    return item is HostReceiptItem
  }
}
