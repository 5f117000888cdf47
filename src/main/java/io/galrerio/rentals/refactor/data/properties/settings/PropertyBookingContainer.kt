/*
 * Owner callbacks that report whether a booking type is checked and receive a selected type.
 */
package io.galrerio.rentals.refactor.data.properties.settings

interface PropertyBookingContainer {
    fun propertyBookChecked(type: BookingType): Boolean
    fun onPropertyBookingSettingBookItemSelected(item: BookingType)
}
