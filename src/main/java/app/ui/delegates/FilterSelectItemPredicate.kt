/*
 * Accepts an entry only if it is a FilterSelectItem; the list and the position are unused.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FilterSelectItem

object FilterSelectItemPredicate: Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, itemList: List<Any>, position: Int)= item is FilterSelectItem
}
