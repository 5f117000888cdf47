/*
 * Matches only DropDownString items and ignores the list and position arguments.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.common.DropDownString

object DropDownStringMatcher2 : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        return item is DropDownString
    }

}
