/*
 * The two booking modes, tested by PropertyBookingSettingBookItem's instantBook and
 * reservationRequest.
 */
package io.galrerio.rentals.refactor.data.properties.settings

enum class BookingType {
    INSTANT_BOOK,
    RESERVATION_REQUEST
}
