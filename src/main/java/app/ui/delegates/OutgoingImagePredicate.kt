/*
 * Selects outgoing image messages by type alone; null items and all other message types return
 * false.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.message.OutgoingImageMessageItem

object OutgoingImagePredicate : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(
        item: Any?,
        items: List<Any?>,
        position: Int,
    ): Boolean = item is OutgoingImageMessageItem
}
