/*
 * Fixed set of six reasons for request booking, with ordinals in declaration order.
 */
package io.galrerio.rentals.refactor.data.properties.settings

enum class RequestBookingReason {
    TEMPORARY_BREAK,
    BETTER_RESERVATION,
    KEEP_CALENDAR_UP_TO_DATE,
    CONTROL_WHO_CAN_BOOK,
    DO_NOT_KNOW_CAN_BOOK_INSTANTLY,
    OWN_REASON,
}
