/*
 * Claims an adapter item for this delegate only when it is a SortTypeItem.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.common.SortTypeItem

object SortTypeMatcher : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is SortTypeItem
    }
}
