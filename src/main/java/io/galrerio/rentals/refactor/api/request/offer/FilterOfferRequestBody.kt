/*
 * Builds the filter part of an offer query. Every field is nullable and defaults to null, so each
 * filter left out stays unset. Three factories fill only the fields each query needs. The listing
 * factory turns a from/to date pair into a range through RangeRequestBody.toApi. The reservations
 * factory takes an already built range, and the trips factory filters by guest alone.
 */
package io.galrerio.rentals.refactor.api.request.offer

import io.galrerio.rentals.refactor.api.request.RangeRequestBody
import org.threeten.bp.LocalDate

data class FilterOfferRequestBody(
        val by_guest_id: String? = null,
        val by_host_id: String? = null,
        val by_listing_id: String? = null,
        val by_offer_id: String? = null,
        val by_statuses: List<String>? = null,
        val by_range: RangeRequestBody? = null
) {
    companion object {
        fun parserForListing(
            hostId: String,
            listingId: String,
            from: LocalDate,
            to: LocalDate
        ): FilterOfferRequestBody {
            return FilterOfferRequestBody(
                    by_host_id = hostId,
                    by_listing_id = listingId,
                    by_range = RangeRequestBody.toApi(from, to)
            )
        }

        /**
         * by_listing_id defaults to null, which leaves the listing filter unset. by_range is
         * passed through unconverted and may be null, and types becomes by_statuses.
         */
        fun parserForReservations(
            by_host_id: String,
            by_listing_id: String? = null,
            by_range: RangeRequestBody?,
            types: List<String>
        ): FilterOfferRequestBody {
            return FilterOfferRequestBody(
                    by_host_id = by_host_id,
                    by_listing_id = by_listing_id,
                    by_range = by_range,
                    by_statuses = types
            )
        }

        /**
         * Only the guest and statuses are set; the host, listing, offer and range filters all stay
         * null.
         */
        fun parserForTrips(guestId: String, type: List<String>): FilterOfferRequestBody {
            return FilterOfferRequestBody(
                    by_guest_id = guestId,
                    by_statuses = type
            )
        }
    }
}
