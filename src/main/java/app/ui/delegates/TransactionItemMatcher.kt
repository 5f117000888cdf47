/*
 * Type check that claims list items that are TransactionItemAllData, regardless of list or
 * position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.transaction.TransactionItemAllData

object TransactionItemMatcher : (Any?, List<*>, Int) -> Boolean {
  override fun invoke(item: Any?, list: List<*>, position: Int): Boolean {
    return item is TransactionItemAllData
  }
}
