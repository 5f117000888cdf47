package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

/** Told of a tap on the listing a row shows. */
interface ApartmentListener {
    fun onApartment(item: ApartmentDetailsHeaderItem)
}
