/*
 * Holds the optional filter fields for a trip query, each defaulting to null, with companion
 * factories that each fill only the fields for one kind of query. A caller picks a factory: by
 * guest and one status, by guest and several statuses, by host, listing and date range, or by
 * guest without a review. Any field a factory does not name stays null.
 */
package io.galrerio.rentals.refactor.api.request.trips

import io.galrerio.rentals.refactor.api.request.RangeRequestBody
import org.threeten.bp.LocalDate

data class FilterTripRequestBody(val by_guest_id: String? = null,
                                 val by_trip_status: String? = null,
                                 val by_trip_statuses: List<String>? = null,
                                 val without_review: Boolean? = null,
                                 val without_rating: Boolean? = null,
                                 val by_host_id: String? = null,
                                 val by_listing_id: String? = null,
                                 val by_payout_status: String? = null,
                                 val sortview: String? = null,
                                 val by_range: RangeRequestBody? = null,
                                 val by_payout_date_range: RangeRequestBody? = null,
                                 // the transactions' and reservations' period filters
                                 val payout_date: String? = null,
                                 val by_trip_departure_date_range: RangeRequestBody? = null,
                                 val departure_date_range: RangeRequestBody? = null) {

    companion object {

        /**
         * Single-status form: only by_guest_id and by_trip_status are set, and by_trip_statuses
         * stays null.
         */
        fun parser(guestId: String, type: String): FilterTripRequestBody {
            return FilterTripRequestBody(by_guest_id = guestId,
                                         by_trip_status = type)
        }

        /**
         * List form of the guest filter: by_trip_status stays null, and an empty list is passed on
         * as it is.
         */
        fun parser(guestId: String, types: List<String>): FilterTripRequestBody {
            return FilterTripRequestBody(by_guest_id = guestId,
                                         by_trip_statuses = types)
        }

        /**
         * Passes the two dates unchanged to RangeRequestBody.toApi and stores the result in
         * by_range; the guest and status fields stay null.
         */
        fun parserForListing(hostId: String,
                             listingId: String,
                             from: LocalDate,
                             to: LocalDate): FilterTripRequestBody {
            return FilterTripRequestBody(by_host_id = hostId,
                                         by_listing_id = listingId,
                                         by_range = RangeRequestBody.toApi(from, to))

        }

        /**
         * Sets without_review to true and leaves without_rating null, so this filter covers
         * reviews only.
         */
        fun parserForWithoutGuestReview(guestId: String): FilterTripRequestBody {
            return FilterTripRequestBody(by_guest_id = guestId,
                    without_review = true)

        }
    }
}
