/*
 * Defines the closed set of events that an apartment-details screen can emit as ActionEvent
 * values, and each subtype carries the items its handler needs for that target. Most "open" events
 * bundle an ApartmentDetailsShortItem with a TopSearchHeaderItem and an optional
 * SwitchDetailsItem, so the same context can be passed along whichever section is opened. Because
 * the class is sealed, a when over it can be checked for exhaustiveness, and adding a subtype
 * forces every such when to handle it.
 */
package io.galrerio.rentals.refactor.data.common.action.apartment

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import io.galrerio.rentals.refactor.data.review.ReviewItem

/**
 * Subtypes are plain classes rather than data classes, so two events with equal fields are still
 * unequal, and they have no generated toString or copy.
 */
sealed class SwitchDetailsAction : ActionEvent {
    class OpenProfile(
        val profile: ApartmentHostGuestItem
    ) : SwitchDetailsAction()

    class OpenAboutSpace(
        val apartmentDetailsShortItem: ApartmentDetailsShortItem,
        val topSearchHeaderItem: TopSearchHeaderItem,
        val switchDetailsItem: SwitchDetailsItem?,
    ) : SwitchDetailsAction()

    class OpenBreakDownPrice(
        val apartment: ApartmentDetailsShortItem,
        val topSearchHeaderItem: TopSearchHeaderItem,
        val switchDetailsItem: SwitchDetailsItem?,
    ) : SwitchDetailsAction()

    class OpenApartmentMap(
        val apartmentLocationItem: ApartmentLocationItem,
        val apartmentDetailsShortItem: ApartmentDetailsShortItem,
        val topSearchHeaderItem: TopSearchHeaderItem,
        val switchDetailsItem: SwitchDetailsItem?,
    ) : SwitchDetailsAction()

    class OpenAmenities(
        val amenitiesSectionItem: AmenitiesSectionItem,
        val apartmentDetailsShortItem: ApartmentDetailsShortItem,
        val topSearchHeaderItem: TopSearchHeaderItem,
        val switchDetailsItem: SwitchDetailsItem?,
    ) : SwitchDetailsAction()

    /**
     * Unlike the other open events, switchDetailsItem here is non-null. Position and switchIndex
     * are two separate Int indexes, and neither range is checked on construction.
     */
    class OpenGallerySwitch(
        val topSearchHeaderItem: TopSearchHeaderItem,
        val switchDetailsItem: SwitchDetailsItem,
        val position: Int,
        val switchIndex: Int
    ) : SwitchDetailsAction()

    class OpenApartmentLocation(
        val apartmentLocationItem: ApartmentLocationItem,
        val apartmentDetailsShortItem: ApartmentDetailsShortItem,
        val topSearchHeaderItem: TopSearchHeaderItem,
        val switchDetailsItem: SwitchDetailsItem?,
    ) : SwitchDetailsAction()

    class OpenApartmentAvailablity(
        val apartmentLocationItem: ApartmentLocationItem,
        val apartmentDetailsShortItem: ApartmentDetailsShortItem,
        val topSearchHeaderItem: TopSearchHeaderItem,
        val switchDetailsItem: SwitchDetailsItem?,
    ) : SwitchDetailsAction()

    class OpenRules(
        val rulesDataItem: ApartmentRulesDataItem,
        val apartmentDetailsShortItem: ApartmentDetailsShortItem,
        val topSearchHeaderItem: TopSearchHeaderItem,
        val switchDetailsItem: SwitchDetailsItem?,
    ) : SwitchDetailsAction()

    class ContactHost(
        val switch: SwitchDetailsItem
    ) : SwitchDetailsAction()

    class Chat(
        val chatItem: ChatItem,
    ): SwitchDetailsAction()

    /**
     * A singleton with no payload, so every emission is the same instance and compares equal.
     */
    object Authorize : SwitchDetailsAction()

    class OpenReview(val ratingApartmentEntityItem: RatingApartmentEntity): SwitchDetailsAction()

    class OpenReviewReport(val reviewItem: ReviewItem): SwitchDetailsAction()

    /**
     * Carries only a flag; this event does not hold the listing it refers to.
     */
    class OpenReportListingSuccessDialog(val isReportListing: Boolean): SwitchDetailsAction()
}
