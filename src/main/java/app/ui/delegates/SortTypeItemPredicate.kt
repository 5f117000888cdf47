/*
 * Matches entries that are SortTypeItem instances and ignores list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.common.SortTypeItem

object SortTypeItemPredicate : (Any?, List<*>, Int) -> Boolean {

  override fun invoke(item: Any?, items: List<*>, position: Int) =
    item is SortTypeItem
}
