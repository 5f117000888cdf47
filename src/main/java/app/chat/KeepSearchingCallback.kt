/*
 * Turns a destination lookup into a keep-searching action: if the first entity is a
 * DestinationItem, its region goes into an empty top search header sent as
 * ChatDetailsAction.KeepSearching.
 */
package app.chat

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.DestinationItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.chat.ChatDetailsAction

/**
 * [Function1] implementation when the destinations around the current apartment have been successfully
 * retrieved.
 */
class KeepSearchingCallback(private val viewModel: ChatApartmentViewModel) : Function1<List<AdapterEntity>, Unit> {

    override fun invoke(items: List<AdapterEntity>) {
        // An empty list or a first item of another type sends nothing, and later items are never
        // checked.
        val regionItem = items.firstOrNull()
        if (regionItem != null && regionItem is DestinationItem) {
            val keepSearching = TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY.copy(region = regionItem.regionItem)
            viewModel.sendAction(ChatDetailsAction.KeepSearching(keepSearching))
        }
    }
}
