package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.AmenitiesSwitchItem

/** Receives a switched amenity row. */
interface AmenitiesListener {
    fun onAmenitySwitched(item: AmenitiesSwitchItem)
}
