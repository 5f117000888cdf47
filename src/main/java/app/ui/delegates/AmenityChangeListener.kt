package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.AmenitiesItem

/** Receives an amenity whose check state the user changed. */
interface AmenityChangeListener {
    fun onAmenityChanged(item: AmenitiesItem)
}
