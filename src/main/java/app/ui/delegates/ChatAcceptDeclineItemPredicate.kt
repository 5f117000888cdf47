/*
 * Delegate predicate that matches only ChatApartmentAcceptDeclineItem; the surrounding list and
 * the position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.ChatApartmentAcceptDeclineItem
import kotlin.Function3

object ChatAcceptDeclineItemPredicate : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ChatApartmentAcceptDeclineItem
    }

}
