package io.galrerio.rentals.refactor.data.listing

/** The call forms of the listing-id markers that the data classes use: isExpedia(id), header.isExpedia. */
fun isExpedia(listingId: String) = listingId.isExpedia()

fun isSunHotel(listingId: String) = listingId.isSunHotel()

val ApartmentDetailsHeaderItem.isExpedia get() = isExpedia()

val ApartmentDetailsHeaderItem.isSunHotel get() = isSunHotel()
