/*
 * Asks the listing repository for host listings with draft status, using an empty cursor whose
 * limit is "1". If one comes back, it sends a SaveMoreSettings action carrying that listing
 * through the view model; an empty result sends nothing. The request runs through
 * makeBtnSingleRequestWithDefaults with the view model as the progress provider.
 */
package app.properties

import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.action.SaveHostAndExit
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

class OpenPropertiesMenuContinuation(private val viewModel: PropertiesViewModel) {
    suspend fun run() {
        viewModel.makeBtnSingleRequestWithDefaults({
            viewModel.listingRepository.getStatusHostListing(
                status = "draft",
                cursorItem = CursorItem.CURSOR_ENTITY_EMPTY.copy(limit = "1"),
            )
        }, onSuccess = { resultItems ->
            val item: ApartmentDetailsHeaderItem? = resultItems.firstOrNull()
            item?.also {
                viewModel.sendAction(SaveHostAndExit.SaveMoreSettings(it))
            }
        }, progressProvider = viewModel)
    }
}
