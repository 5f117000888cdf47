package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem

/** Receives a click on a bedroom of a listing's sleeping arrangements. */
interface AllotmentListener {
    fun onBedroomClicked(bedroom: AllotmentBedroomsItem)
}
