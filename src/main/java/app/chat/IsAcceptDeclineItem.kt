package app.chat

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentAcceptDeclineItem

/**
 * [Function1] implementation that returns true if the item is a [ChatApartmentAcceptDeclineItem].
 */
object IsAcceptDeclineItem : Function1<AdapterEntity, Boolean> {
    /**
     * This is a plain type check, so it works as a predicate over adapter lists.
     */
    override operator fun invoke(item: AdapterEntity): Boolean = item is ChatApartmentAcceptDeclineItem
}
