/*
 * Matches adapter items that are SortTypeItem instances, whatever the list or position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.common.SortTypeItem

object SortTypePredicate : (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int) = (item is SortTypeItem)
}
