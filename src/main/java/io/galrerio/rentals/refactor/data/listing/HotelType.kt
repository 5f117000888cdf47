/*
 * Classifies a listing id into a hotel source.
 */
package io.galrerio.rentals.refactor.data.listing

enum class HotelType {
    HOTEL_OTHER, SUNHOTELS, EXPEDIA;

    companion object {
        /**
         * SunHotels is tested first, so an id passing both checks becomes SUNHOTELS; an id passing
         * neither becomes HOTEL_OTHER.
         */
        fun parseToHotelType(listingId: String): HotelType = when {
            listingId.isSunHotel() -> SUNHOTELS
            listingId.isExpedia() -> EXPEDIA
            else -> HOTEL_OTHER
        }
    }
}
