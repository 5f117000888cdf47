/*
 * Booking settings entry for one booking type, with helpers that test which of the two types it
 * holds.
 */
package io.galrerio.rentals.refactor.data.properties.settings

data class PropertyBookingSettingBookItem(val bookType: BookingType) : IPropertyBookingSettings {

    fun instantBook(): Boolean = bookType == BookingType.INSTANT_BOOK

    fun reservationRequest(): Boolean = bookType == BookingType.RESERVATION_REQUEST

    /**
     * The id is the class name whatever the type, so entries with different types share an id and
     * differ only in content.
     */
    override fun id(): Any = PropertyBookingSettingBookItem::class.java.name

    override fun content(): Any = bookType

    companion object {
        const val AFRAID_MISSING_API_CODE = "afraid_of_missing_out"
        const val DID_NOT_KNOW_API_CODE = "did_not_know"
        const val MORE_CONTROL_API_CODE = "want_more_control"
        const val CALENDAR_UP_TO_API_CODE = "calendar_is_not_up_to_date"
        const val TEMPORARY_API_CODE = "temporary_break"
        const val CUSTOM_REASON_API_CODE = "custom_reason"
    }
}
