/*
 * Lets the delegate take an item only if it is a SortTypeItem.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.common.SortTypeItem

object SortTypeMatcher2 : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(any: Any?, items: List<Any?>, position: Int): Boolean = any is SortTypeItem
}
