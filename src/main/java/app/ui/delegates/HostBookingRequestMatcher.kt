/*
 * Claims an item by its type alone, HostBookingRequestMessageItem, without looking at the list or
 * position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem

object HostBookingRequestMatcher : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        return item is HostBookingRequestMessageItem
    }

}
