/*
 * Delegate predicate that matches only TopSearchHeaderItem; the list and the position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import kotlin.Function3

object TopSearchHeaderItemPredicate : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is TopSearchHeaderItem
    }
}
