package io.galrerio.rentals.refactor.api.repository

import app.host.calendar.CalendarHostEditViewModel.CalendarListingState
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.common.WeekDayItem
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.host.calendar.DisableCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.ModifiedCalendarData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import org.threeten.bp.LocalDate

/**
 * A host's listing calendar: its prices, closed periods, trips and booking requests, day by day.
 */
interface CalendarHostRepository {

    suspend fun getHostApartmentCalendarData(listingId: String): ResultWrapper<HostCalendarData>

    /**
     * Opens the period at a custom price (on the week days chosen, all of them when none is) or
     * closes it, then reads the calendar back.
     */
    suspend fun updateCalendarData(
        listingId: String,
        modifiedDays: List<ModifiedCalendarData>,
        disabledDays: List<DisableCalendarData>,
        state: CalendarListingState,
        start: LocalDate,
        end: LocalDate,
        pendingDays: Set<LocalDate>,
        price: Float?,
        note: String
    ): ResultWrapper<HostCalendarData>

    /** Monday (code 1) to Sunday (code 7), named in the app's language. */
    fun getWeekDays(): List<WeekDayItem>

    /** Accepts the request and books its days in the calendar given. */
    suspend fun acceptBookingRequest(data: HostCalendarData, item: ReservationsItemData): HostCalendarData

    /** Declines the request and frees (or, for unavailable dates and bad prices, closes) its days. */
    suspend fun declineBookingRequest(data: HostCalendarData, item: ReservationDeclineDataAction): HostCalendarData
}
