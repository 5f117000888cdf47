/*
 * Defines a closed set of ActionEvent subtypes under one sealed class, each carrying the values a
 * handler needs to act on it. Because the class is sealed, a `when` over it can be exhaustive, so
 * adding a subtype makes every such `when` handle it. Objects carry nothing and exist once;
 * classes are built anew for each event.
 */
package io.galrerio.rentals.refactor.data.common.action.apartment

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.BookingParams
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import io.galrerio.rentals.refactor.data.review.ReviewItem

 /**
  * Subtypes are plain classes, not data classes, so two events built from equal fields are not
  * equal to each other.
  */
 sealed class ApartmentDetailsAction: ActionEvent {
    /**
     * OpenDates and OpenDatesAndHost hold the same two fields; only the subtype tells a handler
     * which one was sent.
     */
    class OpenDates(val topSearchHeaderItem: TopSearchHeaderItem, val listingId: String) : ApartmentDetailsAction()
     /**
      * switchDetailsItem is nullable, so handlers must cope with it being absent.
      */
     class OpenDetails(val topSearchHeaderItem: TopSearchHeaderItem, val apartmentDetailsShortItem: ApartmentDetailsShortItem, val switchDetailsItem: SwitchDetailsItem?): ApartmentDetailsAction()

     class OpenDatesAndHost(val topSearchHeaderItem: TopSearchHeaderItem, val listingId: String) : ApartmentDetailsAction()
     class Chat(val chatItem: ChatItem, val topSearchHeaderItem: TopSearchHeaderItem) : ApartmentDetailsAction()
     /**
      * Authorize and Details are singletons, so `is` and `==` checks on them behave the same.
      */
     object Authorize : ApartmentDetailsAction()
     class Profile(val profile: ApartmentHostGuestItem) : ApartmentDetailsAction()
     class ContactHost(val host: ApartmentHostGuestItem, val apartmentDetailsShortItem: ApartmentDetailsShortItem, val topSearchHeaderItem: TopSearchHeaderItem): ApartmentDetailsAction()
     object Details : ApartmentDetailsAction()
     class OpenRules(val rulesDataItem: ApartmentRulesDataItem, val apartmentDetailsShortItem: ApartmentDetailsShortItem, val topSearchHeaderItem: TopSearchHeaderItem) : ApartmentDetailsAction()
     class OpenAmenities(val amenitiesSectionItem: AmenitiesSectionItem, val apartmentDetailsShortItem: ApartmentDetailsShortItem, val topSearchHeaderItem: TopSearchHeaderItem) : ApartmentDetailsAction()
     class NavigateBooking(val item: BookingParams) : ApartmentDetailsAction()
     class OpenReview(val ratingApartmentEntityItem: RatingApartmentEntity) : ApartmentDetailsAction()
     class OpenReviewReport(val reviewItem: ReviewItem) : ApartmentDetailsAction()
     /**
      * position is passed on as given; nothing here limits its range.
      */
     class OpenGalleryApartment(val topSearchHeaderItem: TopSearchHeaderItem, val apartmentDetailsShortItem: ApartmentDetailsShortItem, val position: Int) : ApartmentDetailsAction()

     class OpenReportListingSuccessDialog (val isReportListing: Boolean) : ApartmentDetailsAction()
     class OpenReportCommentSuccessDialog(val isReportComment: Boolean) : ApartmentDetailsAction()
    }
