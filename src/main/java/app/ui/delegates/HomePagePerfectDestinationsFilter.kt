/*
 * Matches only HomePagePerfectDestinationsHeader items; the list and position play no part.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.HomePagePerfectDestinationsHeader

object HomePagePerfectDestinationsFilter : (Any, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any?>, position: Int): Boolean {
        return item is HomePagePerfectDestinationsHeader
    }
}
