package delegates

import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem

/** Receives the bedroom type picked from the bedroom-type list. */
interface ItemSelectionListener {
    fun onItemSelected(item: AllotmentBedroomsItem)
}
