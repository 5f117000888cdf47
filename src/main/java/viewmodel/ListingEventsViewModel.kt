package viewmodel

import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.ListingItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

/**
 * Events that open a listing or pick a region from an item shown beside the search results.
 */
class ListingEventsViewModel : BaseViewModel() {
    sealed class Event : ActionEvent {
        class OpenListing(val item: ApartmentDetailsHeaderItem) : Event()
    }
}

class RegionSelected(val item: ListingItem) : ActionEvent
