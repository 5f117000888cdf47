/*
 * Delegate type check that is true only for ChatApartmentCancelRequestItem instances; payloads and
 * position are ignored, and null yields false.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCancelRequestItem

object ChatApartmentCancelRequestPredicate : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(item: Any?, payloads: List<Any?>, index: Int): Boolean {
        return item is ChatApartmentCancelRequestItem
    }
}
