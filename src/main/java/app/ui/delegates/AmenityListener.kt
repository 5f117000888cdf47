package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.AmenitiesSwitchItem

/** Receives the yes/no answer given on an amenity row at position. */
interface AmenityListener {
    fun onAmenityClicked(position: Int, item: AmenitiesSwitchItem, checked: Boolean)
}
