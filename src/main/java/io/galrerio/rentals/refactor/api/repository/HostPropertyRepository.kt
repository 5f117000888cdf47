/*
 * Declares host-side listing operations: the property menu for an apartment, booking settings
 * built from a settings type, a booking type and a calendar, the booking type update, and the info
 * items that a score marks as needing an update. Each call except the booking settings list
 * suspends and returns a ResultWrapper.
 */
package io.galrerio.rentals.refactor.api.repository

import app.booking.settings.BookingSettingsViewModel.BookingSettingsType
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.host.Calendar
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.data.host.ReviewReason
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ScoreItem
import io.galrerio.rentals.refactor.data.properties.PropertyMenuData
import io.galrerio.rentals.refactor.data.properties.settings.BookingType
import io.galrerio.rentals.refactor.data.properties.settings.IPropertyBookingSettings

interface HostPropertyRepository {
    suspend fun getPropertiesMenu(apartment: ApartmentDetailsHeaderItem): ResultWrapper<PropertyMenuData>
    /**
     * Not suspending and not wrapped, unlike the other calls.
     */
    fun getPropertyBookingSettings(
        bookingSettingsType: BookingSettingsType,
        bookingType: BookingType,
        calendar: Calendar
    ): List<IPropertyBookingSettings>

    /**
     * Takes the listing id, the new booking type and a review reason, along with the welcome text,
     * the check-in flag and the trip message flag; only kycRequirement is nullable.
     */
    suspend fun updateBookingType(
        listingId: String,
        bookingType: BookingType,
        reviewReason: ReviewReason,
        welcome: String,
        kycRequirement: Boolean?,
        confirm_checkin_2days: Boolean,
        message_about_trip: Boolean
    ): ResultWrapper<HostListingData>

    suspend fun getPropertyInfoNeedUpdate(score: ScoreItem): ResultWrapper<List<AdapterEntity>>
}
