/*
 * Implements the host calendar repository over the listing and trip services. Reads go through
 * loadCalendar, which fetches the listing together with the host's trips and offers for a fixed
 * date window and maps them into HostCalendarData. A write sends one calendar update request and
 * then reloads the calendar the same way, so the caller gets the calendar as the server now stores
 * it. Accepting and declining make no network call here and only redraw an already loaded
 * HostCalendarData. Network work runs on the injected dispatcher, IO by default, inside
 * safeApiCall, which returns a ResultWrapper.
 */
package io.galrerio.rentals.refactor.api.repository

import app.host.calendar.CalendarHostEditViewModel.CalendarListingState
import app.host.calendar.DeclineReasonViewModel.DeclineReason
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.mapping.HostMapping
import io.galrerio.rentals.refactor.api.request.listing.calendar.ListingCalendarUpdateApiBody
import io.galrerio.rentals.refactor.api.request.offer.OfferRequestBody
import io.galrerio.rentals.refactor.api.request.trips.TripRequestBody
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.ListingApiService
import io.galrerio.rentals.refactor.api.service.TripApiService
import io.galrerio.rentals.refactor.data.common.WeekDayItem
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.host.calendar.DisableCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.ModifiedCalendarData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

/**
 * Reads a listing's calendar (listings, with its trips and requests from trips/list and
 * offers/list), writes it (listings/calendar/update) and draws answered requests into it.
 */
class CalendarHostRepositoryImpl(
    private val userUtil: UserUtilService,
    private val cacheApiService: CacheApiService,
    private val listingApiService: ListingApiService,
    private val tripApiService: TripApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CalendarHostRepository {

    override suspend fun getHostApartmentCalendarData(listingId: String) = safeApiCall(dispatcher) {
        loadCalendar(listingId)
    }

    override suspend fun updateCalendarData(
        listingId: String,
        modifiedDays: List<ModifiedCalendarData>,
        disabledDays: List<DisableCalendarData>,
        state: CalendarListingState,
        start: LocalDate,
        end: LocalDate,
        pendingDays: Set<LocalDate>,
        price: Float?,
        note: String
    ) = safeApiCall(dispatcher) {
        // OPEN sends the price and the week days it applies to; CLOSED sends only the disabled
        // days, the period and the note.
        val body = when (state) {
            // Week days come from pendingDays: dates falling on a Friday, a Monday and another
            // Friday give codes 5, 1, 5, reduced to 1, 5, that is Monday and Friday; with no
            // pending days all seven days are sent.
            CalendarListingState.OPEN -> ListingCalendarUpdateApiBody.requestBodyCalendarModify(
                listingId, modifiedDays, disabledDays, start, end, price,
                pendingDays.map { it.dayOfWeek.value }.distinct().sorted().map { weekDay(DayOfWeek.of(it)) }
                    .ifEmpty { getWeekDays() },
                note
            )
            CalendarListingState.CLOSED -> ListingCalendarUpdateApiBody.requestBodyCalendarDisable(
                listingId, disabledDays, start, end, note
            )
        }
        // The update's response is not read; the calendar is loaded again afterwards.
        listingApiService.updateCalendar(body)
        loadCalendar(listingId)
    }

    override fun getWeekDays(): List<WeekDayItem> = DayOfWeek.values().map { weekDay(it) }

    /**
     * Day names follow the language chosen in the app, not the device locale.
     */
    private fun weekDay(day: DayOfWeek) =
        WeekDayItem(day.value, day.getDisplayName(TextStyle.FULL, Locale(userUtil.getLanguage().localeAndroid)))

    /** The request was accepted on the details screen (offers/accept): its days are drawn as a stay. */
    override suspend fun acceptBookingRequest(data: HostCalendarData, item: ReservationsItemData): HostCalendarData =
        HostMapping.fromAcceptDataIntoCalendarData(data, item.copy(statusReservations = "accepted"))

    /** The request was declined by the decline flow (offers/cancel): its days are freed or blocked. */
    override suspend fun declineBookingRequest(data: HostCalendarData, item: ReservationDeclineDataAction): HostCalendarData {
        // A reason key that matches no DeclineReason is treated as LISTING_DOESNT_FIT.
        val reason = DeclineReason.values().firstOrNull { it.key == item.reason } ?: DeclineReason.LISTING_DOESNT_FIT
        return HostMapping.fromDeclineDataIntoCalendarData(data, reason, item.reservationsItemData)
    }

    /** From the first day of last month to a year ahead, the span a host can be booked for. */
    private suspend fun loadCalendar(listingId: String): HostCalendarData {
        val hostId = userUtil.currentUser.account_id
        // Run on the 15th of a month, the window starts on the 1st of the previous month and ends
        // on the 15th twelve months ahead.
        val from = LocalDate.now().minusMonths(1).withDayOfMonth(1)
        val to = LocalDate.now().plusMonths(12)
        // The three requests run one after another; a failure in any of them stops the load.
        val listing = listingApiService.listings(listingId).listing
        val trips = tripApiService.getTrips(TripRequestBody.parserForCalendar(listingId, hostId, from, to)).list
        val offers = tripApiService.getOffers(OfferRequestBody.parserForCalendar(listingId, hostId, from, to)).list
        return HostMapping.fromApiToCalendarInfo(trips, offers, listing)
    }
}
