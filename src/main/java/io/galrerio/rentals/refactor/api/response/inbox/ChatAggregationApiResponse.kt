/*
 * Gathers what a chat view draws from one response: listing info, optional offers, trips, visits,
 * packages and guest profile, and a map of pages.
 */
package io.galrerio.rentals.refactor.api.response.inbox

import io.galrerio.rentals.refactor.api.response.entity.ListingInfoApiEntity
import io.galrerio.rentals.refactor.api.response.entity.trip.TripApiEntity
import io.galrerio.rentals.refactor.api.response.inbox.packages.PackageChatInfoApiEntity
import io.galrerio.rentals.refactor.api.response.listing.VisitApiEntity
import io.galrerio.rentals.refactor.api.response.offers.OfferApiEntity
import io.galrerio.rentals.refactor.api.response.profile.ProfileAccountResponse

data class ChatAggregationApiResponse(
    val info: ListingInfoApiEntity,
    val offers: List<OfferApiEntity>?,
    val tripIndex: Int?,
    val trips: List<TripApiEntity>?,
    val sidebar: String,
    val visits: List<VisitApiEntity>?,
    val packageIndex: Int?,
    val packages: List<PackageChatInfoApiEntity>?,
    val guest: ProfileAccountResponse.Info.Profile?,
    val pages: Map<String, ChatAggregationPage>,
) {
    /**
     * Names the sidebar values as constants, each with the prefix sidebar_; the undefined and
     * no-info values are two separate strings.
     */
    companion object {
        const val TRIP_SIDEBAR = "sidebar_trip"
        const val OFFER_SIDEBAR = "sidebar_offer"
        const val UNDEFINED_SIDEBAR = "sidebar_undefined"
        const val VISIT_SIDEBAR = "sidebar_visit"
        const val PACKAGE_SIDEBAR = "sidebar_package"
        const val NO_INFO_SIDEBAR = "sidebar_no_info"
    }
}
