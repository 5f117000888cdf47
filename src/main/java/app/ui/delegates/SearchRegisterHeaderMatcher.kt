/*
 * Matches list items that are SearchRegisterHeader instances; the list and the position are
 * ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.SearchRegisterHeader

object SearchRegisterHeaderMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, index: Int): Boolean =
        item is SearchRegisterHeader
}
