/*
 * Turns listing calendar API data into a per-day host calendar keyed by formatDateIso strings. It
 * also patches that map when a host accepts or declines a request, and maps region search results
 * to address suggestions. fromCalendarInfoToHostDay lays down layers in order: custom prices, then
 * blocks, then confirmed trips, then reserved offers. Each reservation day goes through
 * fromIntervalToCalendarData, which reads the state already on that day so a turnover day can hold
 * one stay's end and another's start. The accept and decline methods copy the existing map and
 * rewrite only the request's days, from start through end.
 */
package io.galrerio.rentals.refactor.api.mapping

import app.calendar.util.formatDateIso
import io.galrerio.rentals.refactor.utils.formatDateIso
import app.calendar.util.nextDay
import io.galrerio.rentals.refactor.utils.nextDay
import app.host.calendar.DeclineReasonViewModel.DeclineReason
import io.galrerio.rentals.refactor.api.response.SearchRegionApiResponse
import io.galrerio.rentals.refactor.api.response.entity.common.PeriodApiContainer
import io.galrerio.rentals.refactor.api.response.entity.trip.TripApiEntity
import io.galrerio.rentals.refactor.api.response.listing.CalendarListingApiEntity
import io.galrerio.rentals.refactor.api.response.listing.IntervalApiEntityContainer
import io.galrerio.rentals.refactor.api.response.listing.ListingHostInfoApiEntity
import io.galrerio.rentals.refactor.api.response.offers.OfferApiEntity
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.host.HostAddressSuggestedData
import io.galrerio.rentals.refactor.data.host.calendar.DisableCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarDay
import io.galrerio.rentals.refactor.data.host.calendar.ModifiedCalendarData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import logging.AppLogger as Logger
import java.util.Date

/**
 * Holds no state; map edits happen on new or copied HashMaps, so the calendar data passed in keeps
 * its original map.
 */
object HostMapping {

    /**
     * Modified and disabled periods appear twice in the result: as period lists and flattened into
     * the per-day map. base_price_usd is both the stored base price and the fallback price for end
     * days in that map.
     */
    fun fromApiToCalendarInfo(
        trips: List<TripApiEntity>,
        offers: List<OfferApiEntity>,
        listingInfoApiEntity: ListingHostInfoApiEntity
    ): HostCalendarData {
        val calendar = listingInfoApiEntity.calendar
        val modified = listingInfoApiEntity.calendar.modified.map {
            ModifiedCalendarData(fromCalendarDataToPeriod(it), it.price_usd)
        }
        val disabled = listingInfoApiEntity.calendar.disabled.map {
            DisableCalendarData(fromCalendarDataToPeriod(it))
        }
        return HostCalendarData(
            listingInfoApiEntity.base_price_usd,
            modified,
            disabled,
            fromCalendarInfoToHostDay(trips, offers, calendar, listingInfoApiEntity.base_price_usd)
        )
    }

    fun fromCalendarDataToPeriod(periodApiContainer: PeriodApiContainer): DatePeriod {
        return DatePeriod(periodApiContainer.startDate, periodApiContainer.endDate)
    }

    /**
     * Rewrites each day of the declined request on a copy of the map. A day that also carries
     * another stay's end next to a start keeps that end as EndGuestReserveBlockCalendarDay. Any
     * other day becomes DefaultCalendarDay, or BlockCalendarDay when the reason is
     * DATES_UNAVAILABLE or BAD_PRICE, so those two reasons close the dates instead of reopening
     * them.
     */
    fun fromDeclineDataIntoCalendarData(
        calendarData: HostCalendarData,
        reason: DeclineReason,
        reservationRequestData: ReservationsItemData
    ): HostCalendarData {
        return calendarData.copy(hostData = HashMap(calendarData.hostData).apply {
            var currentDate = reservationRequestData.startPeriod
            // Looping while before endPeriod.nextDay() makes the end date the last one visited;
            // for example, 10th to 12th writes the 10th, 11th and 12th.
            while (currentDate.before(reservationRequestData.endPeriod.nextDay())) {

                put(
                    currentDate.formatDateIso(),
                    if (reason != DeclineReason.DATES_UNAVAILABLE && reason != DeclineReason.BAD_PRICE) {
                        // Reasons other than the two above reopen the day, except for the end of
                        // another stay.
                        when (val it = get(currentDate.formatDateIso())) {
                            is HostCalendarDay.EndStartGuestReserveCalendarDay -> HostCalendarDay.EndGuestReserveBlockCalendarDay(
                                reservationData = it.reservationDataEnd
                            )
                            is HostCalendarDay.EndStartEndGuestReserveCalendarDay -> HostCalendarDay.EndGuestReserveBlockCalendarDay(
                                reservationData = it.reservationDataEnd
                            )
                            else -> HostCalendarDay.DefaultCalendarDay
                        }
                    } else {
                        // Same merge as above, but the fallback closes the day.
                        when (val it = get(currentDate.formatDateIso())) {
                            is HostCalendarDay.EndStartGuestReserveCalendarDay -> HostCalendarDay.EndGuestReserveBlockCalendarDay(
                                reservationData = it.reservationDataEnd
                            )
                            is HostCalendarDay.EndStartEndGuestReserveCalendarDay -> HostCalendarDay.EndGuestReserveBlockCalendarDay(
                                reservationData = it.reservationDataEnd
                            )
                            else -> HostCalendarDay.BlockCalendarDay
                        }
                    }
                )
                currentDate = currentDate.nextDay()
            }
        })
    }

    /**
     * Each region becomes a suggestion with name_int in both name fields and null in the last
     * three fields. A region with a null location throws NullPointerException at the !!, which
     * aborts the whole mapping.
     */
    fun fromApiToAddressModel(response: SearchRegionApiResponse): List<HostAddressSuggestedData> {
        return response.list.map {
            HostAddressSuggestedData(
                LocationItem(
                    it.location!!.lat,
                    it.location.lon
                ),
                it.name_int,
                it.name_int,
                null,
                null,
                null
            )
        }
    }

    /**
     * Writes the accepted request onto a copy of the map day by day, from start through end,
     * treating it as a reservation interval priced at the listing base price.
     */
    fun fromAcceptDataIntoCalendarData(
        calendarData: HostCalendarData,
        reservationRequestData: ReservationsItemData
    ): HostCalendarData {
        val newHostData = HashMap(calendarData.hostData)
        var currentDate = reservationRequestData.startPeriod
        while (currentDate.before(reservationRequestData.endPeriod.nextDay())) {
            val prevPossibleEnd = newHostData[currentDate.formatDateIso()]
            // Only a day that already holds another stay's end beside a start is carried forward.
            // It is reduced to a plain EndGuestReserveCalendarDay so fromIntervalToCalendarData
            // can rebuild an end-plus-start day. Every other earlier state, including blocks and
            // custom prices, becomes null here and is overwritten.
            val prevEndDayData = when {
                prevPossibleEnd is HostCalendarDay.EndStartGuestReserveCalendarDay ->
                    HostCalendarDay.EndGuestReserveCalendarDay(
                        reservationData = prevPossibleEnd.reservationDataEnd,
                        price = calendarData.basePrice
                    )
                prevPossibleEnd is HostCalendarDay.EndStartEndGuestReserveCalendarDay ->
                    HostCalendarDay.EndGuestReserveCalendarDay(
                        reservationData = prevPossibleEnd.reservationDataEnd,
                        price = calendarData.basePrice
                    )
                else -> null
            }
            Logger.verbose("For $currentDate prev host data is $prevEndDayData")
            // The request itself serves as the interval, so its startPeriod and endPeriod decide
            // which days are start, middle or end.
            newHostData[currentDate.formatDateIso()] = fromIntervalToCalendarData(
                interval = reservationRequestData,
                reservationData = reservationRequestData,
                prevHostCalendarDay = prevEndDayData,
                currentDate = currentDate,
                price = calendarData.basePrice
            )
            currentDate = currentDate.nextDay()
        }
        return calendarData.copy(hostData = newHostData)
    }


    @Suppress("ComplexMethod")
    fun fromCalendarInfoToHostDay(
        trips: List<TripApiEntity>,
        offers: List<OfferApiEntity>,
        calendarInfo: CalendarListingApiEntity,
        price: Float
    ): HashMap<String, HostCalendarDay> {
        val hostData = hashMapOf<String, HostCalendarDay>()
        calendarInfo.modified.forEach { modified ->
            var currentDate = modified.from
            while (currentDate.before(modified.to.nextDay())) {
                    hostData[currentDate.formatDateIso()] =
                        HostCalendarDay.CustomPriceCalendarDay(modified.price_usd)
                currentDate = currentDate.nextDay()
            }
        }
        calendarInfo.disabled.forEach { disabled ->
            var currentDate = disabled.from
            while (currentDate.before(disabled.to.nextDay())) {
                    hostData[currentDate.formatDateIso()] =
                        HostCalendarDay.BlockCalendarDay
                currentDate = currentDate.nextDay()
            }
        }


        // Confirmed periods look up their trip through the accommodation's offer_id. If none
        // matches, the days are still marked but carry null reservation data.
        calendarInfo.confirmed.forEach { confirmedPeriod ->
            val reservationData =
                trips.firstOrNull { it.accomodation.offer_id == confirmedPeriod.offer_id }
                    ?.let { TripMapping.fromApiToReservationsItemModel(it) }
            Logger.verbose("For trip ${confirmedPeriod.offer_id}, with period $confirmedPeriod reservationData is ${reservationData}")
            var currentDate = confirmedPeriod.from
            while (currentDate.before(confirmedPeriod.to.nextDay())) {
                val prevHostCalendarDay = hostData[currentDate.formatDateIso()]
                hostData[currentDate.formatDateIso()] = fromIntervalToCalendarData(
                    interval = confirmedPeriod,
                    reservationData = reservationData,
                    prevHostCalendarDay = prevHostCalendarDay,
                    currentDate = currentDate,
                    price = price
                )
                currentDate = currentDate.nextDay()
            }
        }

        // Reserved periods are matched against offers rather than trips and run after confirmed
        // ones. Where both cover a day, the reserved state is built on top of the confirmed one.
        calendarInfo.reserved.forEach { reservedPeriod ->

            val reservationData =
                offers.firstOrNull { it.offer_id == reservedPeriod.offer_id }
                    ?.let { TripMapping.fromApiToReservationsItemModel(it) }

            var currentDate = reservedPeriod.from
            Logger.verbose("For offer request ${reservedPeriod.offer_id} reservationData is ${reservationData}")
            while (currentDate.before(reservedPeriod.to.nextDay())) {
                val prevHostCalendarDay = hostData[currentDate.formatDateIso()]
                hostData[currentDate.formatDateIso()] = fromIntervalToCalendarData(
                    interval = reservedPeriod,
                    reservationData = reservationData,
                    prevHostCalendarDay = prevHostCalendarDay,
                    currentDate = currentDate,
                    price = price
                )
                currentDate = currentDate.nextDay()
            }
        }
        return hostData
    }

    // Picks the day state for a date inside a reservation interval, merging it with the state already on that day.
    private fun fromIntervalToCalendarData(
        interval: IntervalApiEntityContainer,
        reservationData: ReservationsItemData?,
        prevHostCalendarDay: HostCalendarDay?,
        currentDate: Date,
        price: Float
    ): HostCalendarDay {
        // Days are compared through their formatDateIso strings rather than Date equality, so two
        // Dates that format alike count as the same day.
        val isStart =
            currentDate.formatDateIso() == interval.startPeriod.formatDateIso()
        // Only a plain end day from an earlier interval counts as something to merge into a start;
        // any other previous state is ignored on the start day.
        val prevEndData =
            (prevHostCalendarDay as? HostCalendarDay.EndGuestReserveCalendarDay)?.reservationData

        // Branch order matters: the start check comes first, so a start date that formats like the
        // end date is treated as a start. For 10th–13th: the 10th is a start, the 11th a middle,
        // the 12th MiddleEnd and the 13th an end. For 10th–11th, the 10th is StartEnd and the 11th
        // an end.
        return when {

            isStart -> when {
                // The next day is the end, so this is a one-night stay.
                currentDate.nextDay().formatDateIso() == interval.endPeriod.formatDateIso() ->
                    prevEndData?.let {
                        HostCalendarDay.EndStartEndGuestReserveCalendarDay(
                            reservationData = reservationData,
                            reservationDataEnd = prevEndData
                        )
                    }
                        ?: HostCalendarDay.StartEndGuestReserveCalendarDay(
                            reservationData = reservationData
                        )
                else -> prevEndData?.let {
                    HostCalendarDay.EndStartGuestReserveCalendarDay(
                        reservationData = reservationData,
                        reservationDataEnd = prevEndData
                    )
                }
                    ?: HostCalendarDay.StartGuestReserveCalendarDay(
                        reservationData = reservationData
                    )
            }
            // On the end day, a start already on that date is kept with its own reservation data
            // instead of this interval's end, while a block is merged with the end.
            currentDate.formatDateIso() == interval.endPeriod.formatDateIso() -> when {

                prevHostCalendarDay is HostCalendarDay.BlockCalendarDay -> {
                    Logger.verbose("We have block and end reservation")
                    HostCalendarDay.EndGuestReserveBlockCalendarDay(
                        reservationData = reservationData
                    )
                }

                prevHostCalendarDay is HostCalendarDay.StartEndGuestReserveCalendarDay -> {
                    Logger.verbose("We have start end reservation and end reservation")
                    HostCalendarDay.StartEndGuestReserveCalendarDay(
                        reservationData = prevHostCalendarDay.reservationData
                    )
                }

                prevHostCalendarDay is HostCalendarDay.StartGuestReserveCalendarDay -> {
                    Logger.verbose("We have start reservation and end reservation")
                    HostCalendarDay.StartGuestReserveCalendarDay(
                        reservationData = prevHostCalendarDay.reservationData
                    )
                }

                else -> {
                    // Uses the custom price laid down earlier on this day if there is one,
                    // otherwise the price passed in.
                    HostCalendarDay.EndGuestReserveCalendarDay(
                        reservationData = reservationData,
                        price = (prevHostCalendarDay as? HostCalendarDay.CustomPriceCalendarDay)?.price
                            ?: price
                    )
                }

            }

            // The second-to-last day gets its own state, distinct from plain middle days.
            currentDate.nextDay().formatDateIso() == interval.endPeriod.formatDateIso() ->
                HostCalendarDay.MiddleEndReserveCalendarDay(
                    reservationData = reservationData
                )

            else -> HostCalendarDay.MiddleGuestReserveCalendarDay(
                reservationData = reservationData
            )
        }
    }
}
