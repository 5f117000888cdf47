/*
 * Builds the request body for trip queries: a FilterTripRequestBody plus an optional paging
 * cursor. Each companion factory fills a different subset of filter fields, directly or through
 * FilterTripRequestBody's own factories, and passes the cursor through unchanged. The transaction
 * and reservation builders differ mainly in which date-range field receives the converted
 * DatePeriod. The all-transactions factory and the first reservations overload delegate to them.
 */
package io.galrerio.rentals.refactor.api.request.trips

import io.galrerio.rentals.refactor.api.request.CursorRequestBody
import io.galrerio.rentals.refactor.api.request.RangeRequestBody
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import org.threeten.bp.LocalDate

data class TripRequestBody constructor(
        val filter: FilterTripRequestBody,
        val cursor: CursorRequestBody? = null) {
    /**
     * The first parserForReservations overload passes its id on as by_host_id and sets no payout
     * status. It also moves dateRange to the last argument of the second overload.
     */
    companion object {
        /** The host reservations' names for parserForReservations' filter and cursor. */
        fun parserForReservations(
            dateRange: DatePeriod, guest_account_id: String, listingId: String?, statuses: List<String>,
            pagingCursorBody: CursorRequestBody?
        ) = parserForReservations(guest_account_id, null, listingId, statuses, pagingCursorBody, dateRange)


        fun parser(guestId: String, type: String, cursor: CursorRequestBody? = null): TripRequestBody {
            return TripRequestBody(FilterTripRequestBody.parser(guestId, type), cursor)
        }

        /**
         * Kotlin picks between this overload and the String one by the static type of type.
         */
        fun parser(guestId: String, type: List<String>, cursor: CursorRequestBody? = null): TripRequestBody {
            return TripRequestBody(FilterTripRequestBody.parser(guestId, type), cursor)
        }

        /**
         * Nullable filters default to null, so callers pass only the ones they need; datePeriod is
         * required.
         */
        fun parserForTransactions(
                by_host_id: String,
                by_payout_status: String? = null,
                by_listing_id: String? = null,
                by_trip_statuses: List<String>? = null,
                cursor: CursorRequestBody? = null,
                datePeriod: DatePeriod
        ): TripRequestBody {
            // Unlike parserForReservations, this also sets payout_date to a fixed string and
            // writes the converted range to by_trip_departure_date_range.
            return TripRequestBody(
                    FilterTripRequestBody(
                            by_trip_statuses = by_trip_statuses,

                            by_host_id = by_host_id,
                            by_listing_id = by_listing_id,
                            by_payout_status = by_payout_status,
                            payout_date = "payout_date",
                            by_trip_departure_date_range = RangeRequestBody.toApi(datePeriod)
                    ),
                    cursor
            )
        }

        /**
         * Example: parserForTransactionAll(h, s, null, p) builds the same body as
         * parserForTransactions(h, s, null, emptyList(), null, p). Statuses are therefore an empty
         * list rather than null, and no listing filter is set.
         */
        fun parserForTransactionAll(
                by_host_id: String,
                by_payout_status: String,
                cursor: CursorRequestBody? = null,
                datePeriod: DatePeriod
        ): TripRequestBody {
            return parserForTransactions(by_host_id, by_payout_status, null, emptyList(), cursor, datePeriod)
        }

        /**
         * All arguments may be null and are copied as they are; no date range is set.
         */
        fun parserForReviewRating(
                hostId: String?,
                guestId: String?,
                listingId: String?,
                withoutRating: Boolean?,
                withoutReview: Boolean?,
                cursor: CursorRequestBody?
        ): TripRequestBody {
            return TripRequestBody(
                    FilterTripRequestBody(
                            by_host_id = hostId,
                            by_guest_id = guestId,
                            by_listing_id = listingId,
                            without_review = withoutReview,
                            without_rating = withoutRating
                    ), cursor
            )
        }

        /**
         * Writes datePeriod, converted by RangeRequestBody.toApi, into departure_date_range.
         */
        fun parserForReservations(
                by_host_id: String,
                by_payout_status: String? = null,
                by_listing_id: String? = null,
                by_trip_statuses: List<String>? = null,
                cursor: CursorRequestBody? = null,
                datePeriod: DatePeriod
        ): TripRequestBody {
            return TripRequestBody(
                    FilterTripRequestBody(
                            by_trip_statuses = by_trip_statuses,

                            by_host_id = by_host_id,
                            by_listing_id = by_listing_id,
                            by_payout_status = by_payout_status,
                            departure_date_range = RangeRequestBody.toApi(datePeriod)
                    ),
                    cursor
            )
        }

        /**
         * parserForListing takes hostId before listingId, the reverse of this method's parameter
         * order.
         */
        fun parserForCalendar(
                listingId: String,
                hostId: String,
                from: LocalDate,
                to: LocalDate,
                cursor: CursorRequestBody? = null
        ): TripRequestBody {
            return TripRequestBody(
                    FilterTripRequestBody.parserForListing(
                            hostId,
                            listingId,
                            from,
                            to
                    ),
                    cursor
            )
        }
    }
}
