/*
 * Wraps each navigation action of the listing details screen in its own NavDirections class,
 * turning plain Kotlin arguments into the action object; none of them keeps state. Several take
 * the header and apartment as nullable and default their optional arguments, and a few pass fixed
 * values for arguments their callers can't choose.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import androidx.navigation.NavDirections
import app.directions.ActionOpenBooking
import app.directions.OpenBreakdownPrice
import app.nav.actions.ActionOpenAmenities
import app.nav.actions.ActionOpenHouseRules
import app.nav.actions.ActionOpenReviews
import app.nav.actions.ContactHostDirections
import app.nav.actions.OpenContactHostChatFromDetails
import app.nav.actions.ToGallery
import app.nav.actions.ToReportReview
import app.nav.actions.ToShowReportSuccess
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity

/** The actions main_nav_graph gives ApartmentDetailsFragment; each builds the action class of its id. */
class ApartmentDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * showBookingView defaults to true and switchDetailsItem to null, so a plain call opens
         * the rules of a single stay with the booking view flag set.
         */
        fun actionOpenHouseRules(
            rules: ApartmentRulesDataItem,
            apartmentDetailsShortItem: ApartmentDetailsShortItem?,
            topSearchHeaderItem: TopSearchHeaderItem?,
            showBookingView: Boolean = true,
            switchDetailsItem: SwitchDetailsItem? = null
        ): NavDirections = ActionOpenHouseRules(rules, apartmentDetailsShortItem, topSearchHeaderItem, showBookingView, switchDetailsItem)

        /**
         * No defaults; the host, apartment and header are passed through in that order.
         */
        fun contactHost(
            host: ApartmentHostGuestItem,
            apartmentDetailsShortItem: ApartmentDetailsShortItem?,
            topSearchHeaderItem: TopSearchHeaderItem?
        ): NavDirections = ContactHostDirections(host, apartmentDetailsShortItem, topSearchHeaderItem)

        /**
         * switchDetails defaults to null, the same default the rules action uses.
         */
        fun openAmenities(
            amenities: AmenitiesSectionItem,
            apartmentDetailsShortItem: ApartmentDetailsShortItem?,
            topSearchHeaderItem: TopSearchHeaderItem?,
            switchDetails: SwitchDetailsItem? = null
        ): NavDirections = ActionOpenAmenities(amenities, apartmentDetailsShortItem, topSearchHeaderItem, switchDetails)

        /**
         * The fifth argument of ActionOpenBooking is always null from here; by default
         * noRegistrationFlow is false and no switch is attached.
         */
        fun openBooking(
            apartmentDetailsShortItem: ApartmentDetailsShortItem,
            topSearchHeaderItem: TopSearchHeaderItem,
            noRegistrationFlow: Boolean = false,
            switchDetailsItem: SwitchDetailsItem? = null
        ): NavDirections = ActionOpenBooking(apartmentDetailsShortItem, topSearchHeaderItem, noRegistrationFlow, switchDetailsItem, null)

        /**
         * Both trailing arguments of OpenBreakdownPrice are always null from here, so callers give
         * only the apartment and header.
         */
        fun openBreakdownPrice(
            apartmentDetailsShortItem: ApartmentDetailsShortItem,
            topSearchHeaderItem: TopSearchHeaderItem
        ): NavDirections = OpenBreakdownPrice(apartmentDetailsShortItem, topSearchHeaderItem, null, null)

        /**
         * Unlike most actions here, chat and header are both required.
         */
        fun openContactHostChatFromDetails(chat: ChatItem, topSearchHeaderItem: TopSearchHeaderItem): NavDirections =
            OpenContactHostChatFromDetails(chat, topSearchHeaderItem)

        /**
         * Each argument may be null and is passed on unchanged.
         */
        fun openReviews(
            rating: RatingApartmentEntity?,
            apartment: ApartmentDetailsShortItem?,
            topSearchHeaderItem: TopSearchHeaderItem?
        ): NavDirections = ActionOpenReviews(rating, apartment, topSearchHeaderItem)

        /**
         * ToGallery always gets null in third place and 0 last; index is passed through as the
         * fourth argument.
         */
        fun toGallery(
            topSearchHeaderItem: TopSearchHeaderItem,
            apartmentDetails: ApartmentDetailsShortItem,
            index: Int
        ): NavDirections = ToGallery(topSearchHeaderItem, apartmentDetails, null, index, 0)

        fun toReportReview(reviewId: String): NavDirections = ToReportReview(reviewId)

        fun toShowReportSuccess(headerTitle: String, informationText: String): NavDirections =
            ToShowReportSuccess(headerTitle, informationText)
    }
}
