/*
 * Reports true only for FilterItem entries; the item list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FilterItem

object FilterItemFilter : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(
        item: Any,
        items: List<Any>,
        position: Int
    ): Boolean = item is FilterItem
}
