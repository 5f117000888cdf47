/*
 * Delegate matcher that claims an item only when it is a GuestBookingRequestMessageItem; a null
 * item never matches.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.message.GuestBookingRequestMessageItem

internal object GuestBookingRequestMatcher : Function3<Any?, MutableList<Any>, Int, Boolean> {
    override fun invoke(item: Any?, items: MutableList<Any>, position: Int): Boolean {
        return item is GuestBookingRequestMessageItem
    }
}
