/*
 * Wraps an offer filter and an optional cursor into one request body. Each factory hands filter
 * building to the matching FilterOfferRequestBody factory and passes the cursor through unchanged.
 * Before that, the calendar and reservations factories turn their dates into a RangeRequestBody.
 * There are two parserForReservations overloads, and the one that takes the DatePeriod first only
 * reorders its arguments and calls the other.
 */
package io.galrerio.rentals.refactor.api.request.offer

import io.galrerio.rentals.refactor.api.request.CursorRequestBody
import io.galrerio.rentals.refactor.api.request.RangeRequestBody
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import org.threeten.bp.LocalDate

data class OfferRequestBody(
    val filter: FilterOfferRequestBody,
    val cursor: CursorRequestBody? = null
) {
    companion object {
        /** The host reservations' names for parserForReservations' filter and cursor. */
        fun parserForReservations(
            dateRange: DatePeriod, accountId: String, listingId: String?, statuses: List<String>,
            pagerCursorBody: CursorRequestBody?
        ) = parserForReservations(accountId, listingId, statuses, dateRange, pagerCursorBody)

        /**
         * Sets the listing, host and from-to range filters but no status filter, so offers of any
         * status match.
         */
        fun parserForCalendar(
            listingId: String,
            hostId: String,
            from: LocalDate,
            to: LocalDate,
            cursor: CursorRequestBody? = null
        ): OfferRequestBody {
            return OfferRequestBody(
                    filter = FilterOfferRequestBody.parserForListing(hostId, listingId, from, to),
                    cursor = cursor
            )
        }

        /**
         * The DatePeriod is converted with RangeRequestBody.toApi before it reaches the filter.
         * The types list becomes the status filter, and a null by_listing_id leaves every listing
         * of the host in scope.
         */
        fun parserForReservations(
            hostId: String,
            by_listing_id: String?,
            types: List<String>,
            dateData: DatePeriod,
            cursor: CursorRequestBody? = null
        ): OfferRequestBody {
            return OfferRequestBody(
                    filter = FilterOfferRequestBody.parserForReservations(hostId, by_listing_id, RangeRequestBody.toApi(dateData), types),
                    cursor = cursor
            )
        }

        /**
         * No listing, host or range filter is set, so the results are narrowed only by guest and
         * statuses.
         */
        fun parserForTrips(guestId: String, type: List<String>, cursor: CursorRequestBody? = null): OfferRequestBody {
            return OfferRequestBody(
                    filter = FilterOfferRequestBody.parserForTrips(guestId, type),
                    cursor = cursor
            )
        }
    }
}
