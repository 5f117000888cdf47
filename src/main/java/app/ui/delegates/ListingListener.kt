package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

/** Told of a tap on a listing's row, to open the listing. */
interface ListingListener {
    fun onApartment(item: ApartmentDetailsHeaderItem)
}
