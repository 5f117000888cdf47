package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem

/** The sleeping-arrangements screen's listener (PropertiesSleepingViewModel), handed to the add-room row. */
interface ListingEditListener {
    fun removeBedroom(item: AllotmentBedroomsItem)
}
