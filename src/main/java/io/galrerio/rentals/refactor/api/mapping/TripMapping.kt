/*
 * Converts server responses about trips, offers, reservations, reviews, receipts and chats into
 * screen models, mostly ordered lists of AdapterEntity rows. Most list builders start from an
 * empty mutable list and append rows in display order. Two-stay package builders pass each stay's
 * status into its rows. Shared helpers keep sections alike across screens: fromApiToModelTripItem
 * builds TripItem headers, addChatTripBlock and addChatFooterBlock build chat blocks,
 * apartmentChatDetailsSection and paymentChatDetailsSection wrap listing and payment data, and
 * timeFlowReviewIsEnable decides whether a review window is open. The object holds no state, so
 * its functions can be called in any order. Paged builders append new rows after the prevItems a
 * caller passes in.
 */
package io.galrerio.rentals.refactor.api.mapping

import android.content.Context
import io.galrerio.rentals.refactor.utils.format
import io.galrerio.rentals.refactor.utils.formatFull
import io.galrerio.rentals.refactor.utils.formatRange
import com.karta.R
import io.galrerio.rentals.refactor.api.response.entity.AmenityApiEntity
import io.galrerio.rentals.refactor.api.response.entity.ListingInfoApiEntity
import io.galrerio.rentals.refactor.api.response.entity.PropertyStyleApiEntity
import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity
import io.galrerio.rentals.refactor.api.response.entity.trip.ReservationApiContainer
import io.galrerio.rentals.refactor.api.response.entity.trip.TripApiContainer
import io.galrerio.rentals.refactor.api.response.entity.trip.TripApiEntity
import io.galrerio.rentals.refactor.api.response.inbox.packages.PackageChatInfoApiEntity
import io.galrerio.rentals.refactor.api.response.listing.CpApiResponse
import io.galrerio.rentals.refactor.api.response.listing.EstimateOfferApiResponse
import io.galrerio.rentals.refactor.api.response.listing.ListingCalendarApiResponse
import io.galrerio.rentals.refactor.api.response.listing.ReviewsExpediaApiEntity
import io.galrerio.rentals.refactor.api.response.offers.OfferApiEntity
import io.galrerio.rentals.refactor.api.response.offers.OffersApiResponse
import io.galrerio.rentals.refactor.api.response.offers.PaymentInfoApiEntity
import io.galrerio.rentals.refactor.api.response.profile.ProfileAccountResponse
import io.galrerio.rentals.refactor.api.response.reviews.RatingsListApiResponse
import io.galrerio.rentals.refactor.api.response.reviews.ReviewsListApiResponse
import io.galrerio.rentals.refactor.api.response.trips.PackageReceiptApiResponse
import io.galrerio.rentals.refactor.api.response.trips.TripCancelPreviewApiResponse
import io.galrerio.rentals.refactor.api.response.trips.TripItineraryApiResponse
import io.galrerio.rentals.refactor.api.response.trips.TripListApiResponse
import io.galrerio.rentals.refactor.api.response.trips.TripReceiptApiResponse
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentAcceptDeclineItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCallItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCancelRequestItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentDetailsItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentFooterItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentPaymentItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentPromoItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchDetailsItem
import io.galrerio.rentals.refactor.data.inbox.InboxApartmentItem
import io.galrerio.rentals.refactor.data.listing.AcknowledgeItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.HotelType
import io.galrerio.rentals.refactor.data.listing.PeriodItem
import io.galrerio.rentals.refactor.data.listing.isExpedia
import io.galrerio.rentals.refactor.data.listing.isSunHotel
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.profile.transaction.TransactionData
import io.galrerio.rentals.refactor.data.profile.transaction.TransactionHeaderData
import io.galrerio.rentals.refactor.data.review.ExpediaApartmentEntity
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import io.galrerio.rentals.refactor.data.review.ReviewItemWithApartment
import io.galrerio.rentals.refactor.data.review.TYPE
import io.galrerio.rentals.refactor.data.review.TripReviewApartmentItem
import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem
import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.data.trip.HostReceiptItem
import io.galrerio.rentals.refactor.data.trip.Place
import io.galrerio.rentals.refactor.data.trip.TripAmount
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewGuestItem
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewHostActionItem
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewHostStep1Item
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewHostStep2Item
import io.galrerio.rentals.refactor.data.trip.TripCancellation
import io.galrerio.rentals.refactor.data.trip.TripCompanyInfo
import io.galrerio.rentals.refactor.data.trip.TripHelpCenter
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripReceiptButton
import io.galrerio.rentals.refactor.data.trip.TripReceiptHeaderItem
import io.galrerio.rentals.refactor.data.trip.TripReceiptHeaderPackageItem
import io.galrerio.rentals.refactor.data.trip.TripRulesItem
import io.galrerio.rentals.refactor.data.trip.TripSpecialInfo
import io.galrerio.rentals.refactor.data.trip.TripStayItem
import io.galrerio.rentals.refactor.data.trip.TripTextItem
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023
import io.galrerio.rentals.refactor.utils.profile.AccountType
import java.text.DateFormat
import java.util.Locale
import app.calendar.util.dateAfterDays
import app.calendar.util.daysBetween
import app.calendar.util.parseDateIso
import logging.logDebug

/**
 * Holds no fields. Every function reads only its arguments and delegates the field-level
 * conversions to ListingMapping, ReviewMapping, CommonMapping and SearchMapping.
 */
object TripMapping {

    /**
     * Returns true only while the reference time lies strictly after checkout_at and strictly
     * before review_close_at. Example: checkout on day 10, close on day 24, reference on day 15
     * gives true; on day 9, 24 or later it gives false. Both dates must parse, because their
     * parsed values are unwrapped with !!.
     */
    private fun timeFlowReviewIsEnable(
        tripApiEntity: TripApiEntity
    ): Boolean {
        // All three moments are compared as the long values read from .time, so the order test is
        // plain number comparison.
        val now = dateAfterDays(null).time
        val checkout = tripApiEntity.checkout_at.parseDateIso()!!.time
        // A checkout equal to the reference time counts as not yet past, so such a trip reports
        // false.
        return if (checkout < now) {
            // review_close_at is parsed only once checkout has passed, so a trip still ahead of
            // checkout needs no readable close date.
            val reviewClose = tripApiEntity.review_close_at.parseDateIso()!!.time
            if (reviewClose > now) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Builds the single-stay itinerary and returns its rows together with the rules data for the
     * rules detail screen. Row order is: trip header, address, host, optional phone, stay summary,
     * rules (skipped when isExpedia holds), cancellation, optional special request, payment and
     * help center. The rules list built here is the same list instance given both to TripRulesItem
     * and to the returned ApartmentRulesDataItem, so both show identical rules.
     */
    fun fromApiToItineraryModels(
        tripItem: TripItem,
        response: TripItineraryApiResponse,
        cpData: CpApiResponse,
        amenities: List<AmenityApiEntity>,
        locale: String
    ): Pair<List<AdapterEntity>, ApartmentRulesDataItem> {
        // Rows are appended strictly in display order; moving an add call moves the row on screen.
        val items = mutableListOf<AdapterEntity>()
        // The TripItem itself is the first row and serves as the screen's header.
        items.add(tripItem)

        //Address
        items.add(
            TripTextItem(
                title = R.string.trip_itinerary_address,
                text = tripItem.listing.apartmentHeader.address
            )
        )
        // The host from this itinerary response takes priority. When ReviewMapping returns null
        // for it, the host already held by tripItem is used instead.
        val host = ReviewMapping.fromGuestApiToModel(response.host) ?: tripItem.host
        items.add(host)

        // The phone falls back separately from the host row: even when the response host maps, a
        // null response phone is replaced by tripItem.host.phone. A blank result, empty or
        // whitespace only, adds no phone row.
        val phone = response.host.phone ?: tripItem.host.phone
        if (!phone.isBlank()) {
            items.add(
                TripTextItem(
                    title = R.string.trip_itinerary_phone,
                    text = phone
                )
            )
        }

        //Stay
        TripStayItem(
            night = response.nights_count,
            bedrooms = 1,
            guests = response.guest_count,
            bedsCount = ListingMapping.parseBeds(response.listing.allotment.description, response.listing.allotment.bedrooms),
            isCancelled = response.listing.allotment_alternatives != null && response.listing.allotment_alternatives.size > 1
        ).also {
            // Bedrooms are fixed at 1. isCancelled is true only with two or more allotment
            // alternatives: 2 alternatives give true, while 1 or a null list give false. Beds come
            // from parsing the allotment description together with its bedroom count.
            items.add(it)
        }

        //House rules
        val rules = mutableListOf<io.galrerio.rentals.refactor.data.listing.HouseRuleItem>()
        // For isExpedia listings no rules are collected. rules stays empty, no TripRulesItem row
        // is added, and the returned rules data also carries an empty list.
        if (!tripItem.listing.apartmentHeader.isExpedia) {
            rules.addAll(
                ListingMapping.fromApiToRules(
                    response.house_rules,
                    amenities,
                    locale
                )
            )
            // This row shares the rules list instance that promoInfoData receives below.
            items.add(TripRulesItem(rules))
        }

        // Acknowledge entries only reach the returned ApartmentRulesDataItem; they never become
        // rows in items.
        val acknowledge = mutableListOf<AcknowledgeItem>()
        // Collected only when the listing is neither isExpedia nor isSunHotel.
        if (!tripItem.listing.apartmentHeader.isExpedia &&
            !tripItem.listing.apartmentHeader.isSunHotel) {
            // A null amenities list on the response listing leaves acknowledge empty instead of
            // failing.
            val apartmentsAmenities = response.listing.amenities
            if (apartmentsAmenities != null) {acknowledge.addAll(
                ListingMapping.fromApiToAcknowledge(
                    apartmentsAmenities,
                    amenities,
                    locale
                ))
            }
        }

        //Cancellation policy
        if (tripItem.listing.apartmentHeader.isSunHotel ||
            tripItem.listing.apartmentHeader.isExpedia) {
            // For isSunHotel or isExpedia listings, the policy text is taken from the itinerary
            // price and the hotel type is derived from the listing id.
            TripCancellation(
                text = response.price.cancellationText,
                hotelType = HotelType.parseToHotelType(tripItem.listing.apartmentHeader.listingId),
                isRefundable = response.price.refundable ?: false
            ).also {
                items.add(it)
            }
        } else {
            // Every other listing takes the text from cpData.chain_info and is typed HOTEL_OTHER.
            // In both branches a null refundable flag counts as non-refundable.
            TripCancellation(
                text = cpData.chain_info.description,
                hotelType = HotelType.HOTEL_OTHER,
                isRefundable = response.price.refundable ?: false
            ).also {
                items.add(it)
            }
        }

        //Special Request
        if (response.special_request != null && !response.special_request.isBlank()) {
            // Reached only when the request is non-null and contains a non-whitespace character; a
            // request of only spaces adds no row.
            items.add(
                TripSpecialInfo(
                    text = response.special_request
                )
            )
        }

        // Every ApartmentPaymentData.parser call in this object passes null as its third argument.
        items.add(
            ApartmentPaymentData.parser(
                response.price,
                tripItem.listing.apartmentHeader.isExpedia,
                null
            )
        )

        // The help center row always closes the single-stay itinerary list.
        items.add(TripHelpCenter())

        // Check-in and check-out are zero periods, a null house manual becomes "", and the rules
        // are always marked as the itinerary's.
        val promoInfoData = ApartmentRulesDataItem(
            checkIn = PeriodItem(0, 0),
            checkOut = PeriodItem(0, 0),
            cpInfo = null,
            notes = null,
            rules = rules,
            additionRules = response.listing.house_manual ?: "",
            hotelType = HotelType.parseToHotelType(tripItem.listing.apartmentHeader.listingId),
            isRefundable = response.price.refundable ?: false,
            acknowledge = acknowledge,
            isItinerary = true
        )

        // The first value holds the rows for the list; the second feeds the separate rules view.
        return Pair(items, promoInfoData)
    }

    /**
     * Builds the itinerary for a two-stay package as two blocks of the same shape. Each block
     * contains a header, address, host, optional phone, stay, optional rules, optional
     * cancellation and optional special request, and every row carries that stay's status. The
     * list then ends with one shared payment row, a receipt button and the help center. tripItem
     * decides the cancellation branch for both stays, while firstTrip and secondTrip decide
     * whether each stay's rules appear. Stays that fail the isSunHotel/isExpedia test on tripItem
     * get no cancellation row here, unlike the single-stay itinerary.
     */
    fun fromApiToItineraryPackageModels(
        tripItem: TripItem,
        firstStay: TripItineraryApiResponse,
        secondStay: TripItineraryApiResponse,
        firstTrip: TripItem,
        secondTrip: TripItem,
        receipt: PackageReceiptApiResponse,
        amenities: List<AmenityApiEntity>,
        locale: String
    ): List<AdapterEntity> {
        // Each stay opens with a copy of its TripItem whose title gets a fixed marker character
        // prefixed (a different one per stay) and whose status is replaced by the stay's own
        // status.
        val items = mutableListOf<AdapterEntity>()

        //First stay
        items.add(firstTrip.copy(title = "\u2780 ${firstTrip.title}", status = firstStay.status))
        // The address comes from the stay's TripItem listing header, not from the itinerary
        // response.
        items.add(
            TripTextItem(
                R.string.trip_itinerary_address,
                firstTrip.listing.apartmentHeader.address,
                firstStay.status
            )
        )
        // The host row uses the TripItem's host directly; only the phone below consults the
        // itinerary response first.
        items.add(HostReceiptItem(firstTrip.host, firstStay.status))

        // A response phone wins, otherwise the TripItem host's phone is used; a blank result adds
        // no row.
        val firstPhone = firstStay.host.phone ?: firstTrip.host.phone
        if (!firstPhone.isBlank()) {
            items.add(TripTextItem(R.string.trip_itinerary_phone, firstPhone, firstStay.status))
        }

        // Arguments are, in order: nights, bedrooms fixed at 1, guests, parsed beds, the
        // two-or-more-alternatives flag, and the stay's status.
        items.add(
            TripStayItem(
                firstStay.nights_count,
                1,
                firstStay.guest_count,
                ListingMapping.parseBeds(firstStay.listing.allotment.description, firstStay.listing.allotment.bedrooms),
                firstStay.listing.allotment_alternatives != null && firstStay.listing.allotment_alternatives.size > 1,
                firstStay.status
            )
        )

        // Rules visibility is judged on the first stay's own listing, while the cancellation check
        // below looks at tripItem.
        if (!firstTrip.listing.apartmentHeader.isExpedia) {
            items.add(
                TripRulesItem(
                    ListingMapping.fromApiToRules(firstStay.house_rules, amenities, locale),
                    firstStay.status
                )
            )
        }

        // Tests tripItem rather than firstTrip, so both stays follow the same cancellation branch.
        if (tripItem.listing.apartmentHeader.isSunHotel ||
            tripItem.listing.apartmentHeader.isExpedia) {
            items.add(
                TripCancellation(
                    firstStay.price.cancellationText,
                    HotelType.parseToHotelType(tripItem.listing.apartmentHeader.listingId),
                    firstStay.price.refundable ?: false,
                    firstStay.status
                )
            )
        }

        // Null and whitespace-only requests are skipped, the same as in the single-stay itinerary.
        if (firstStay.special_request != null && !firstStay.special_request.isBlank()) {
            items.add(TripSpecialInfo(firstStay.special_request, firstStay.status))
        }

        //Second stay
        items.add(secondTrip.copy(title = "\u2781 ${secondTrip.title}", status = secondStay.status))
        // The second block mirrors the first, reading secondTrip and secondStay throughout.
        items.add(
            TripTextItem(
                R.string.trip_itinerary_address,
                secondTrip.listing.apartmentHeader.address,
                secondStay.status
            )
        )
        items.add(HostReceiptItem(secondTrip.host, secondStay.status))

        // Same fallback as the first stay: the response phone first, then secondTrip.host.phone.
        val secondPhone = secondStay.host.phone ?: secondTrip.host.phone
        if (!secondPhone.isBlank()) {
            items.add(TripTextItem(R.string.trip_itinerary_phone, secondPhone, secondStay.status))
        }

        items.add(
            TripStayItem(
                secondStay.nights_count,
                1,
                secondStay.guest_count,
                ListingMapping.parseBeds(secondStay.listing.allotment.description, secondStay.listing.allotment.bedrooms),
                secondStay.listing.allotment_alternatives != null && secondStay.listing.allotment_alternatives.size > 1,
                secondStay.status
            )
        )

        // Judged on secondTrip's listing, so one stay can show rules while the other does not.
        if (!secondTrip.listing.apartmentHeader.isExpedia) {
            items.add(
                TripRulesItem(
                    ListingMapping.fromApiToRules(secondStay.house_rules, amenities, locale),
                    secondStay.status
                )
            )
        }

        // Again decided by tripItem, so this branch always matches the first stay's branch.
        if (tripItem.listing.apartmentHeader.isSunHotel ||
            tripItem.listing.apartmentHeader.isExpedia) {
            items.add(
                TripCancellation(
                    secondStay.price.cancellationText,
                    HotelType.parseToHotelType(tripItem.listing.apartmentHeader.listingId),
                    secondStay.price.refundable ?: false,
                    secondStay.status
                )
            )
        }

        if (secondStay.special_request != null && !secondStay.special_request.isBlank()) {
            items.add(TripSpecialInfo(secondStay.special_request, secondStay.status))
        }

        // The package receipt's price is optional. Without it there is no payment row, and the
        // list still ends with the receipt button and help center.
        receipt.price?.let {
            items.add(
                ApartmentPaymentData.parser(
                    it,
                    tripItem.listing.apartmentHeader.isExpedia,
                    null
                )
            )
        }

        // Only the package itinerary adds a receipt button; the single-stay version goes straight
        // to help center.
        items.add(TripReceiptButton())
        items.add(TripHelpCenter())

        return items
    }

    /**
     * Builds the first host-side cancel preview: two rows with values (fee and date range), two
     * message-only rows, then the action row. Amounts become whole dollars through toInt, which
     * truncates: a fee of 49.99 shows as "$49".
     */
    fun fromApiToPreviewCancelHostStep1(
        response: TripCancelPreviewApiResponse
    ) : List<AdapterEntity> {
        // The date row gets its value from formatRange applied to the host interval's from and to
        // fields as they arrive.
        return listOf(
            TripCancelPreviewHostStep1Item(
                title = R.string.profile_reservations_cancel_preview_step1_fee_title,
                message = R.string.profile_reservations_cancel_preview_step1_fee_message,
                value = "$${response.for_host.fee.toInt()}",
                type = TripCancelPreviewHostStep1Item.TYPE.ITEM_MESSAGE_WITH_VALUE
            ),
            TripCancelPreviewHostStep1Item(
                title = R.string.profile_reservations_cancel_preview_step1_date_title,
                message = R.string.profile_reservations_cancel_preview_step1_date_message,
                value = formatRange(response.for_host.interval.from, response.for_host.interval.to),
                type = TripCancelPreviewHostStep1Item.TYPE.ITEM_MESSAGE_WITH_VALUE
            ),
            TripCancelPreviewHostStep1Item(
                title = R.string.profile_reservations_cancel_preview_step1_auto_cancel_title,
                message = R.string.profile_reservations_cancel_preview_step1_auto_cancel_message,
                type = TripCancelPreviewHostStep1Item.TYPE.ITEM_MESSAGE
            ),
            TripCancelPreviewHostStep1Item(
                title = R.string.profile_reservations_cancel_preview_step1_account_suspension_title,
                message = R.string.profile_reservations_cancel_preview_step1_account_suspension_message,
                type = TripCancelPreviewHostStep1Item.TYPE.ITEM_MESSAGE
            ),
            TripCancelPreviewHostActionItem()
        )
    }

    /**
     * Builds the second host-side cancel preview: an earned row, a charged row, then the action
     * row. The earned price reads as the guest's average nightly price times the interval length.
     * Example: an average of 80.6 over an interval three days long gives "$80 x 3". The value
     * shows missed_earnings truncated the same way.
     */
    fun fromApiToPreviewCancelHostStep2(
        response: TripCancelPreviewApiResponse
    ) : List<AdapterEntity> {
        // The day count comes from daysBetween on the parsed for_host interval, while the nightly
        // price comes from for_guest.
        return listOf(
            TripCancelPreviewHostStep2Item(
                title = R.string.profile_reservations_cancel_preview_step2_earned_title,
                message = R.string.profile_reservations_cancel_preview_step2_earned_message,
                price = "$${response.for_guest.nightly_avg_price_usd.toInt()}" +
                        " x ${daysBetween(response.for_host.interval.from.parseDateIso(), response.for_host.interval.to.parseDateIso())}",
                value = "$${response.for_host.missed_earnings.toInt()}",
                type = TripCancelPreviewHostStep2Item.TYPE.ITEM_EARNED
            ),
            TripCancelPreviewHostStep2Item(
                title = R.string.profile_reservations_cancel_preview_step2_charged_title,
                message = R.string.profile_reservations_cancel_preview_step2_charged_message,
                value = "- $${response.for_host.fee.toInt()}",
                type = TripCancelPreviewHostStep2Item.TYPE.ITEM_CHARGED
            ),
            TripCancelPreviewHostActionItem()
        )
    }

    /**
     * Passes the guest refund figures through unchanged. A missing price gives a subtotal of 0.0,
     * no payment data and empty cancellation text, and a null trip.apartment gives an empty
     * listing id.
     */
    fun fromApiToPreviewGuestCancel(
        trip: TripItem,
        response: TripCancelPreviewApiResponse
    ): TripCancelPreviewGuestItem {
        // Arguments are positional, so their order must match TripCancelPreviewGuestItem's
        // constructor exactly.
        return TripCancelPreviewGuestItem(
            response.for_guest.nightly_avg_price_usd,
            response.price?.subtotal_price_usd ?: 0.0f,
            response.for_guest.service_fee,
            response.for_guest.vat_tax_usd,
            response.for_guest.eligible_for_refund_usd,
            response.for_guest.refund_tax_usd,
            response.for_guest.total_refund_usd,
            response.price?.let {
                ApartmentPaymentData.parser(
                    it,
                    trip.listing.apartmentHeader.isExpedia,
                    null
                )
            },
            response.price?.cancellationText ?: "",
            trip.apartment?.listingId ?: ""
        )
    }

    /**
     * Builds one page of listing reviews. The order is a rating header, then prevItems, then this
     * page's reviews, then the recent entries from expediaResponse. The header goes first on every
     * call, ahead of whatever prevItems contains. The pager comes from the response and is
     * returned with the rows.
     */
    fun fromApiToReviewsAboutListing(
        prevItems: List<AdapterEntity>,
        ratingApartmentEntity: RatingApartmentEntity,
        response: ReviewsListApiResponse,
        expediaResponse: ReviewsExpediaApiEntity?,
        accountId: String
    ): PagerResult {
        // A null response or a null recent list gives no extra rows. Each recent entry becomes a
        // review row with no apartment attached.
        val expediaApartmentItems = expediaResponse?.recent?.map {
            ReviewItemWithApartment(
                ReviewMapping.fromReviewExpediaApiToModel(it, false, false),
                apartmentData = null
            )
        } ?: listOf()

        val pager = CommonMapping.fromApiToModel(response.pager)
        // The header is an ExpediaApartmentEntity wrapping the rating when the rating's listing id
        // passes isExpedia, and the rating entity itself otherwise.
        val items = (
                if (ratingApartmentEntity.listingId.isExpedia()) {
                    listOf<AdapterEntity>(ExpediaApartmentEntity(ratingApartmentEntity))
                } else {
                    listOf<AdapterEntity>(ratingApartmentEntity)
                }
            ).plus(prevItems)
            .plus(response.list.map {
                // The third flag is true whenever the review's guest account differs from
                // accountId, and also when guest is null, since null never equals the String
                // accountId.
                ReviewItemWithApartment(
                    ReviewMapping.fromReviewApiToModel(
                        it,
                        false,
                        it.guest?.account_id != accountId,
                        true
                    ),
                    apartmentData = null
                )
            })
            .plus(expediaApartmentItems)

        return PagerResult(items, pager)
    }

    /**
     * Maps each itinerary to a TripItem in the same order. Status and packageId come from
     * tripItem, and every other field comes from the itinerary. Hours are zero-padded to two
     * digits before ":00": checkout_until 7 gives "07:00" and 11 gives "11:00". Each listing needs
     * at least one photo, because first() throws on an empty list.
     */
    fun fromItineraryToTripItems(
        listItinerary: List<TripItineraryApiResponse>,
        tripItem: TripItem,
        propertyStyles: List<PropertyStyleApiEntity>,
        locale: String
    ) : List<TripItem> {
        // The review flag is true only when reviews_count is present and its integer value is
        // above 0. For isExpedia or isSunHotel listing ids the code slot takes partner_code,
        // falling back to code; otherwise it takes code.
        return listItinerary.map {
            TripItem(
                it.trip_id,
                it.listing.place.city,
                it.listing.photos.first(),
                it.arrival,
                it.departure,
                it.created_at,
                tripItem.status,
                "${
                    if (it.checkout_until > 9) {
                        "${it.checkout_until}"
                    } else {
                        "0${it.checkout_until}"
                    }
                }:00",
                "${
                    if (it.checkin_after > 9) {
                        "${it.checkin_after}"
                    } else {
                        "0${it.checkin_after}"
                    }
                }:00",
                SearchMapping.fromApiToModel(it.listing, propertyStyles, locale),
                ReviewMapping.fromGuestApiToModel(it.host) ?: UserEntity.USER_EMPTY,
                ReviewMapping.fromGuestApiToModel(it.guest) ?: UserEntity.USER_EMPTY,
                Place.parser(it.listing.place),
                it.checkout_at,
                it.review_close_at,
                it.listing.reviews_count != null && it.listing.reviews_count.toInt() > 0,
                if (it.listing.listing_id.isExpedia() || it.listing.listing_id.isSunHotel()) it.partner_code ?: it.code else (it.code),
                ListingMapping.fromApiToApartmentInfo(it.listing, null, "", propertyStyles),
                tripItem.packageId
            )
        }
    }

    /**
     * Builds a TripItem from a TripApiContainer with the same field layout and hour padding as
     * fromItineraryToTripItems, but keeps the container's own status. packageId defaults to null.
     * Hosts or guests that ReviewMapping cannot map become UserEntity.USER_EMPTY, and the review
     * flag comes from hasReview().
     */
    fun fromApiToModelTripItem(
        tripApiContainer: TripApiContainer,
        propertyStyles: List<PropertyStyleApiEntity>,
        locale: String,
        packageId: String? = null
    ): TripItem = TripItem(
            tripApiContainer.tripId,
            tripApiContainer.listingApiEntity.place.city,
            tripApiContainer.listingApiEntity.photos.first(),
            tripApiContainer.startAt,
            tripApiContainer.endAt,
            tripApiContainer.createdAt,
            tripApiContainer.status,
            "${
                if (tripApiContainer.checkout_until > 9) {
                    "${tripApiContainer.checkout_until}"
                } else {
                    "0${tripApiContainer.checkout_until}"
                }
            }:00",
            "${
                if (tripApiContainer.checkin_after > 9) {
                    "${tripApiContainer.checkin_after}"
                } else {
                    "0${tripApiContainer.checkin_after}"
                }
            }:00",
            SearchMapping.fromApiToModel(tripApiContainer.listingApiEntity, propertyStyles, locale),
            ReviewMapping.fromGuestApiToModel(tripApiContainer.hostApiEntity) ?: UserEntity.USER_EMPTY,
            ReviewMapping.fromGuestApiToModel(tripApiContainer.infoGuest) ?: UserEntity.USER_EMPTY,
            Place.parser(tripApiContainer.listingApiEntity.place),
            tripApiContainer.checkOutTime,
            tripApiContainer.reviewCloseTime,
            tripApiContainer.hasReview(),
            tripApiContainer.reservationCode,
            ListingMapping.fromApiToApartmentInfo(tripApiContainer.listingApiEntity, null, "", propertyStyles),
            packageId
        )

    /**
     * Builds chat details for an offer. The top row depends on role and status: a guest with a
     * pending offer gets a cancel-request row, and a host gets accept/decline while pending, an
     * enabled call row once accepted, and a disabled call row otherwise. A guest whose offer is
     * not pending gets no top row. The listing section follows, then the visit data, the payment
     * row if it parses, the host calendar row and the footer.
     */
    fun fromApiToOfferChatDetails(
        ctx: Context,
        chat: ChatItem,
        listing: ListingInfoApiEntity,
        offer: OfferApiEntity,
        propertyStyles: List<PropertyStyleApiEntity>,
        locale: String
    ): List<AdapterEntity> {
        val items = mutableListOf<AdapterEntity>()

        // The visit model is built once. Guests get it as a row unchanged, while hosts get its
        // dates and guest count as text rows.
        val data = CommonMapping.fromVisitApiToModel(offer)

        // Status values are compared as exact lowercase strings, so any other spelling falls
        // through to the host branch's disabled call row or to no top row for guests.
        if (chat.chatType == AccountType.GUEST && offer.status == "pending") {
            val trip = fromApiToModelTripItem(offer, propertyStyles, locale)

            items.add(ChatApartmentCancelRequestItem(trip))
        } else if (chat.chatType == AccountType.HOST) {
            if (offer.status == "pending") {
                items.add(ChatApartmentAcceptDeclineItem())
            } else if (offer.status == "accepted") {
                items.add(ChatApartmentCallItem(chat, true))
            } else {
                items.add(ChatApartmentCallItem(chat, false))
            }
        }

        // The offer status goes into the section; for hosts it is dropped inside
        // apartmentChatDetailsSection. No rating is passed.
        items.add(
            apartmentChatDetailsSection(
                chat.chatType,
                listing,
                propertyStyles,
                locale,
                offer.status,
                null
            )
        )

        if (chat.chatType == AccountType.GUEST) {
            items.add(data)
        } else if (chat.chatType == AccountType.HOST) {
            // Hosts get three text rows: check-in, check-out and guest count.
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_check_in,
                    if (data.checkIn != null) {
                        // Dates are formatted in FULL style for the device's default locale. A
                        // null date still adds the row, with an empty value.
                        DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault())
                            .format(data.checkIn)
                    } else {
                        ""
                    }
                )
            )
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_check_out,
                    if (data.checkOut != null) {
                        DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault())
                            .format(data.checkOut)
                    } else {
                        ""
                    }
                )
            )
            // The guest count is adults plus the number of child ages. It both picks the plural
            // form and fills its number: 2 adults with ages [4, 7] give a quantity of 4.
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_guest, ctx.resources.getQuantityString(
                        R.plurals.guest_short_info,
                        data.adults + data.childrenAges.size,
                        data.adults + data.childrenAges.size
                    )
                )
            )
        }

        // No payment row is added when rate_price is null or when the parser returns null for it.
        offer.rate_price?.let {
            ApartmentPaymentData.parser(
                it,
                listing.listing_id.isExpedia(),
                null
            )?.let {
                items.add(paymentChatDetailsSection(chat.chatType, it))
            }
        }

        // Only hosts get the calendar row, placed after payment and before the footer.
        if (chat.chatType == AccountType.HOST) {
            items.add(
                ChatApartmentItem(
                    R.string.inbox_apartment_details_calendar,
                    R.drawable.ic_calendar
                )
            )
        }

        // The footer flag is true only for the exact status string "past".
        val isPastBooking = chat.statusBooking == "past"

        items.add(
            ChatApartmentFooterItem(
                isPastBooking
            )
        )

        return items
    }

    /**
     * Builds chat details for a visit that has no offer yet. Hosts start with a call row whose
     * flag is null, unlike the true/false used for offers and trips. Then come the listing section
     * without status or rating, the guest's visit data or the host's date and guest rows, the
     * estimate payment, a promo row for guests only, the host calendar row and the footer.
     */
    fun fromApiToVisitChatDetails(
        ctx: Context,
        chat: ChatItem,
        listing: ListingInfoApiEntity,
        visitData: TopSearchHeaderItem,
        estimatePayment: EstimateOfferApiResponse?,
        propertyStyles: List<PropertyStyleApiEntity>,
        locale: String
    ): List<AdapterEntity> {
        val items = mutableListOf<AdapterEntity>()

        if (chat.chatType == AccountType.HOST) {
            items.add(ChatApartmentCallItem(chat, null))
        }

        // Kept in a variable because its haveStatus() result gates the promo row further down.
        val apartmentFooter = apartmentChatDetailsSection(
            chat.chatType,
            listing,
            propertyStyles,
            locale,
            null,
            null
        )
        items.add(apartmentFooter)

        // Hosts see the same three text rows as in the offer builder, with the same null-date
        // handling.
        if (chat.chatType == AccountType.GUEST) {
            items.add(visitData)
        } else if (chat.chatType == AccountType.HOST) {
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_check_in,
                    if (visitData.checkIn != null) {
                        DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault())
                            .format(visitData.checkIn)
                    } else {
                        ""
                    }
                )
            )
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_check_out,
                    if (visitData.checkOut != null) {
                        DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault())
                            .format(visitData.checkOut)
                    } else {
                        ""
                    }
                )
            )
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_guest, ctx.resources.getQuantityString(
                        R.plurals.guest_short_info,
                        visitData.adults + visitData.childrenAges.size,
                        visitData.adults + visitData.childrenAges.size
                    )
                )
            )
        }

        // Without an estimate there is neither a payment row nor a promo row.
        estimatePayment?.let {
            // The estimate is converted by ListingMapping.fromOfferToPayment. The resulting item's
            // paymentItem.discounts is also read below to check the promo code.
            val payment = paymentChatDetailsSection(
                chat.chatType,
                ListingMapping.fromOfferToPayment(
                    it,
                    listing.listing_id.isExpedia()
                )
            )

            items.add(payment)

            // The promo row is added only for guests, and only when the details section reports no
            // status.
            if (!apartmentFooter.haveStatus() && chat.chatType == AccountType.GUEST) {
                // A null or blank code gives the hidden state with an empty code string.
                if (visitData.promoCode == null ||
                    visitData.promoCode.isBlank()) {
                    val statePromo = ApartmentPromoCodeView2023.PromoCodeState.STATE_HIDDEN

                    items.add(
                        ChatApartmentPromoItem("", statePromo)
                    )
                } else {
                    // Success when any discount's promocode matches the entered code ignoring
                    // case: "summer10" matches a discount "SUMMER10". With no match, including an
                    // empty discount list, the state is error.
                    val stateSuccess =
                        payment.paymentItem.discounts.any {
                            it.promocode.equals(
                                visitData.promoCode,
                                ignoreCase = true
                            )
                        }

                    // The promo row keeps the code as entered, not the discount's spelling.
                    val state = if (stateSuccess) {
                        ApartmentPromoCodeView2023.PromoCodeState.STATE_SUCCESS
                    } else {
                        ApartmentPromoCodeView2023.PromoCodeState.STATE_ERROR
                    }

                    items.add(
                        ChatApartmentPromoItem(
                            visitData.promoCode,
                            state
                        )
                    )
                }
            }
        }

        if (chat.chatType == AccountType.HOST) {
            items.add(
                ChatApartmentItem(
                    R.string.inbox_apartment_details_calendar,
                    R.drawable.ic_calendar
                )
            )
        }

        val isPastBooking = chat.statusBooking == "past"

        items.add(
            ChatApartmentFooterItem(
                isPastBooking
            )
        )

        return items
    }

    /**
     * Overload for a chat that switches between two listings with two visits. Guests get one
     * combined switch item holding both apartments, visits and hosts. Hosts get two blocks, each
     * made of a listing section and check-in, check-out and guest rows. The estimate arrives
     * already parsed and is shown unchanged for both roles, followed by the host calendar row and
     * the footer.
     */
    fun fromApiToVisitChatDetails(
        ctx: Context,
        chat: ChatItem,
        listing: ListingInfoApiEntity,
        listing2: ListingInfoApiEntity,
        visitData: TopSearchHeaderItem,
        visitData2: TopSearchHeaderItem,
        estimatePayment: ApartmentPaymentData?,
        propertyStyles: List<PropertyStyleApiEntity>,
        locale: String
    ): List<AdapterEntity> {
        val items = mutableListOf<AdapterEntity>()

        // Apartment info here is built with the given locale, unlike the review rows, which pass
        // an empty locale.
        if (chat.chatType == AccountType.GUEST) {
            val apartmentOne = ListingMapping.fromApiToApartmentInfo(listing, null, locale, propertyStyles)
            val apartmentTwo = ListingMapping.fromApiToApartmentInfo(listing2, null, locale, propertyStyles)

            // currentApartmentId is 0 when the chat's listing id equals the first listing's id and
            // 1 otherwise, including when it matches neither listing. Hosts that cannot be mapped
            // become USER_EMPTY before parsing.
            items.add(
                ChatSwitchDetailsItem(
                    apartmentOne = apartmentOne,
                    apartmentTwo = apartmentTwo,
                    itemOne = visitData,
                    itemTwo = visitData2,
                    chatType = chat.chatType,
                    currentApartmentId = if (chat.listingId == listing.listing_id) 0 else 1,
                    hostGuestItemOne = ApartmentHostGuestItem.parser(
                        ReviewMapping.fromGuestApiToModel(listing.host) ?: UserEntity.USER_EMPTY
                    ),
                    hostGuestItemTwo = ApartmentHostGuestItem.parser(
                        ReviewMapping.fromGuestApiToModel(listing2.host) ?: UserEntity.USER_EMPTY
                    )
                )
            )
        } else if (chat.chatType == AccountType.HOST) {
            // Same null-flag call row as the single-visit builder.
            items.add(ChatApartmentCallItem(chat, null))
            items.add(
                apartmentChatDetailsSection(
                    chat.chatType,
                    listing,
                    propertyStyles,
                    locale,
                    null,
                    null
                )
            )
            // Host dates in this overload go through format(0), not the FULL DateFormat used by
            // the other chat builders.
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_check_in,
                    visitData.checkIn.format(0)
                )
            )
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_check_out,
                    visitData.checkOut.format(0)
                )
            )
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_guest, ctx.resources.getQuantityString(
                        R.plurals.guest_short_info,
                        visitData.adults + visitData.childrenAges.size,
                        visitData.adults + visitData.childrenAges.size
                    )
                )
            )

            // The second listing's block repeats the first one's shape using listing2 and
            // visitData2.
            items.add(
                apartmentChatDetailsSection(
                    chat.chatType,
                    listing2,
                    propertyStyles,
                    locale,
                    null,
                    null
                )
            )
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_check_in,
                    visitData2.checkIn.format(0)
                )
            )
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_check_out,
                    visitData2.checkOut.format(0)
                )
            )
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_guest, ctx.resources.getQuantityString(
                        R.plurals.guest_short_info,
                        visitData2.adults + visitData2.childrenAges.size,
                        visitData2.adults + visitData2.childrenAges.size
                    )
                )
            )
        }

        // Added for both roles; a null estimate adds nothing.
        estimatePayment?.let {
            items.add(
                paymentChatDetailsSection(chat.chatType, estimatePayment)
            )
        }

        if (chat.chatType == AccountType.HOST) {
            items.add(
                ChatApartmentItem(
                    R.string.inbox_apartment_details_calendar,
                    R.drawable.ic_calendar
                )
            )
        }

        val isPastBooking = chat.statusBooking == "past"

        items.add(
            ChatApartmentFooterItem(
                isPastBooking
            )
        )

        return items
    }

    /**
     * Builds chat details for a two-trip package and reads only trips.first() and trips.last(). A
     * list with one trip shows that trip in both positions, and an empty list throws from first().
     * Hosts get one full trip block per trip, guests get one switch item, and both roles then get
     * the package-level footer block.
     */
    fun fromApiToPackageChatDetails(
        ctx: Context,
        chat: ChatItem,
        data: PackageChatInfoApiEntity,
        guest: ProfileAccountResponse.Info.Profile?,
        propertyStyles: List<PropertyStyleApiEntity>,
        locale: String
    ): List<AdapterEntity> {
        val items = mutableListOf<AdapterEntity>()

        // Logs both visit models; the same conversions run again for the blocks below.
        logDebug("visit1 -> ${CommonMapping.fromVisitApiToModel(data.trips.first())}")
        logDebug("visit2 -> ${CommonMapping.fromVisitApiToModel(data.trips.last())}")

        // Each host block adds its own call row, listing section and date and guest rows. The
        // guest profile, when given, replaces the chat user in the call rows of active trips.
        if (chat.chatType == AccountType.HOST) {
            addChatTripBlock(
                ctx,
                chat,
                data.trips.first().accomodation.listing,
                data.trips.first(),
                guest,
                propertyStyles,
                CommonMapping.fromVisitApiToModel(data.trips.first()),
                items,
                locale
            )

            addChatTripBlock(
                ctx,
                chat,
                data.trips.last().accomodation.listing,
                data.trips.last(),
                guest,
                propertyStyles,
                CommonMapping.fromVisitApiToModel(data.trips.last()),
                items,
                locale
            )
        }

        // Guests get one switch item rather than two trip blocks.
        if (chat.chatType == AccountType.GUEST) {
            val apartmentOne = ListingMapping.fromApiToApartmentInfo(
                data.trips.first().accomodation.listing,
                null,
                locale,
                propertyStyles
            )
            val apartmentTwo = ListingMapping.fromApiToApartmentInfo(
                data.trips.last().accomodation.listing,
                null,
                locale,
                propertyStyles
            )

            // Each visit is a copy of the empty header item with arrival, departure, adults and
            // child ages filled in; null child ages become an empty list. The cancellation slots
            // carry each trip's raw status. currentApartmentId follows the same rule as the
            // two-listing overload: 0 only when chat.listingId matches the first trip's listing
            // id.
            items.add(
                ChatSwitchDetailsItem(
                    apartmentOne = apartmentOne,
                    apartmentTwo = apartmentTwo,
                    itemOne = TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY.copy(
                        checkIn = data.trips.first().getArrival(),
                        checkOut = data.trips.first().getDeparture(),
                        adults = data.trips.first().pax.adults,
                        childrenAges = data.trips.first().pax.child_ages ?: listOf()
                    ),
                    itemTwo = TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY.copy(
                        checkIn = data.trips.last().getArrival(),
                        checkOut = data.trips.last().getDeparture(),
                        adults = data.trips.last().pax.adults,
                        childrenAges = data.trips.last().pax.child_ages ?: listOf()
                    ),
                    chatType = chat.chatType,
                    currentApartmentId = if (chat.listingId == data.trips.first().accomodation.listing.listing_id) 0 else 1,
                    hostGuestItemOne = ApartmentHostGuestItem.parser(
                        ReviewMapping.fromGuestApiToModel(data.trips.first().accomodation.host) ?: UserEntity.USER_EMPTY
                    ),
                    hostGuestItemTwo = ApartmentHostGuestItem.parser(
                        ReviewMapping.fromGuestApiToModel(data.trips.last().accomodation.host) ?: UserEntity.USER_EMPTY
                    ),
                    cancellationOne = data.trips.first().status,
                    cancellationTwo = data.trips.last().status
                )
            )
        }

        // Uses the package price. The isExpedia flag is judged on the last trip's listing id only.
        addChatFooterBlock(
            data.price,
            chat,
            data.trips.last().accomodation.listing.listing_id.isExpedia(),
            items
        )

        return items
    }

    /**
     * Builds chat details for a single trip: one trip block followed by the footer block, with
     * isExpedia taken from the listing argument.
     */
    fun fromApiToTripChatDetails(
        ctx: Context,
        chat: ChatItem,
        listing: ListingInfoApiEntity,
        trip: TripApiEntity,
        guest: ProfileAccountResponse.Info.Profile?,
        propertyStyles: List<PropertyStyleApiEntity>,
        locale: String
    ): List<AdapterEntity> {
        val items = mutableListOf<AdapterEntity>()

        // The visit model comes from the trip itself, while the listing section uses the listing
        // argument.
        addChatTripBlock(
            ctx,
            chat,
            listing,
            trip,
            guest,
            propertyStyles,
            CommonMapping.fromVisitApiToModel(trip),
            items,
            locale
        )

        addChatFooterBlock(trip.price, chat, listing.listing_id.isExpedia(), items)

        return items
    }

    /**
     * Appends one trip's chat rows to the caller's list, in place: a host call row when it
     * applies, the listing section, then either the visit row for guests or date and guest text
     * rows for hosts. Nothing is returned; order of appends is order on screen.
     */
    private fun addChatTripBlock(
        ctx: Context,
        chat: ChatItem,
        listing: ApartmentApiContainer,
        trip: TripApiEntity,
        guest: ProfileAccountResponse.Info.Profile?,
        propertyStyles: List<PropertyStyleApiEntity>,
        data: TopSearchHeaderItem,
        items: MutableList<AdapterEntity>,
        locale: String
    ) {
        // Only hosts get a call row. Guests start directly with the listing section.
        if (chat.chatType == AccountType.HOST) {
            // Upcoming and current trips get an enabled call row; any other non-null status gets a
            // disabled one.
            when(trip.status) {
                // No call item without a trip status
                null -> Unit
                "upcoming", "current" -> {
                    // With a guest profile, the call row uses a copy of the chat whose user takes
                    // that profile's account id, profile id, first and last names and phone. A
                    // null phone becomes "". The original chat object is left unchanged.
                    guest?.let {
                        val newChat = chat.copy(
                            user = chat.user.copy(
                                accountId = it.account_id,
                                profileId = it.profile_id,
                                firstName = it.first_name,
                                lastName = it.last_name,
                                phone = it.phone ?: ""
                            )
                        )

                        items.add(ChatApartmentCallItem(newChat, true))
                    } ?: run {
                        // Without a profile the chat's existing user stays in the enabled call
                        // row.
                        items.add(ChatApartmentCallItem(chat, true))
                    }
                }
                else -> {
                    items.add(ChatApartmentCallItem(chat, false))
                }
            }
        }

        // The status goes into the section, where it is dropped for hosts. The rating comes from
        // trip.accomodation.listing, not from the listing argument, so the section shows the trip
        // listing's rating.
        items.add(
            apartmentChatDetailsSection(
                chat.chatType,
                listing,
                propertyStyles,
                locale,
                trip.status,
                trip.accomodation.listing.rating
            )
        )

        // Guests get the visit model as a row unchanged.
        if (chat.chatType == AccountType.GUEST) {
            logDebug("items.add -> $data")
            items.add(data)
        } else if (chat.chatType == AccountType.HOST) {
            // Hosts get FULL-style default-locale dates, with empty text for null dates, and
            // adults plus child count as the guest quantity.
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_check_in,
                    if (data.checkIn != null) {
                        DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault())
                            .format(data.checkIn)
                    } else {
                        ""
                    }
                )
            )
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_check_out,
                    if (data.checkOut != null) {
                        DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault())
                            .format(data.checkOut)
                    } else {
                        ""
                    }
                )
            )
            items.add(
                InboxApartmentItem(
                    R.string.inbox_apartment_details_guest,
                    ctx.resources.getQuantityString(
                        R.plurals.guest_short_info,
                        data.adults + data.childrenAges.size,
                        data.adults + data.childrenAges.size
                    )
                )
            )
        }
    }

    /**
     * Appends the closing chat rows to the caller's list: a payment row when the price exists and
     * parses, the calendar row for hosts, then the footer.
     */
    private fun addChatFooterBlock(
        price: RatePriceApiEntity?,
        chat: ChatItem,
        isExpedia: Boolean,
        items: MutableList<AdapterEntity>
    ) {
        // A null price, or a parser result of null, adds no payment row.
        price?.let {
            ApartmentPaymentData.parser(
                it,
                isExpedia,
                null
            )?.let {
                items.add(paymentChatDetailsSection(chat.chatType, it))
            }
        }

        if (chat.chatType == AccountType.HOST) {
            items.add(
                ChatApartmentItem(
                    R.string.inbox_apartment_details_calendar,
                    R.drawable.ic_calendar
                )
            )
        }

        // The footer flag is true only when statusBooking is exactly "past".
        items.add(
            ChatApartmentFooterItem(
                chat.statusBooking == "past"
            )
        )
    }

    /**
     * Wraps a listing as a chat details row. The rating defaults to null.
     */
    fun apartmentChatDetailsSection(
        accountType: AccountType,
        listing: ApartmentApiContainer,
        propertyStyles: List<PropertyStyleApiEntity>,
        locale: String,
        status: String? = null,
        rating: Float? = null
    ): ChatApartmentDetailsItem {
        // Hosts never see the booking status
        val s = if (accountType == AccountType.HOST) {
            null
        } else {
            status
        }

        // Without a rating, the apartment info is used as fromApiToApartmentInfo returns it.
        if (rating == null) {
            return ChatApartmentDetailsItem(
                ListingMapping.fromApiToApartmentInfo(listing, null, locale, propertyStyles),
                accountType,
                s
            )
        }

        // With a rating, the apartment info is copied with that rating replacing the one it was
        // built with.
        return ChatApartmentDetailsItem(
            ListingMapping.fromApiToApartmentInfo(listing, null, locale, propertyStyles).copy(
                rating = rating
            ),
            accountType,
            s
        )
    }

    /**
     * Only HOST gets the host title; GUEST and any other AccountType value get the guest title.
     */
    fun paymentChatDetailsSection(accountType: AccountType, payment: ApartmentPaymentData): ChatApartmentPaymentItem {
        return ChatApartmentPaymentItem(
            when (accountType) {
                AccountType.HOST ->
                    R.string.inbox_apartment_details_payment_title_host
                else ->
                    R.string.inbox_apartment_details_payment_title_guest
            },
            payment
        )
    }

    /**
     * Builds the short apartment model from an itinerary. The header comes from tripItem, and the
     * host is parsed from tripItem.host. The full rules are built from the calendar, cpData, the
     * itinerary price and house rules, with the hotel type taken from the listing id. Beds are
     * parsed from the allotment, and the payment from the price.
     */
    fun fromApiToApartment(
        tripItem: TripItem,
        response: TripItineraryApiResponse,
        calendarData: ListingCalendarApiResponse,
        cpData: CpApiResponse,
        amenities: List<AmenityApiEntity>,
        locale: String
    ): ApartmentDetailsShortItem {
        // Arguments are positional, so their order must match ApartmentDetailsShortItem's
        // constructor.
        return ApartmentDetailsShortItem(
            tripItem.listing.apartmentHeader,
            ApartmentHostGuestItem.parser(tripItem.host),
            ListingMapping.fromApiToRules(
                calendarData,
                cpData,
                response.price,
                response.house_rules,
                amenities,
                null,
                HotelType.parseToHotelType(tripItem.listing.apartmentHeader.listingId),
                locale
            ),
            ListingMapping.parseBeds(response.listing.allotment.description, response.listing.allotment.bedrooms),
            ApartmentPaymentData.parser(
                response.price,
                tripItem.listing.apartmentHeader.isExpedia,
                null
            )
        )
    }

    /**
     * Builds the package receipt. One summary header comes first. Each stay then gets its own
     * header with position 1 or 2, address, host, phone, email, dates, stay, guests, cancellation
     * and special request rows, all tagged with that stay's status. The package price, the amount
     * row when payment info exists, help center and company info follow.
     */
    fun fromApiToPackageReceiptModel(
        ctx: Context,
        tripItem: TripItem,
        firstStay: TripItineraryApiResponse,
        secondStay: TripItineraryApiResponse,
        receipt: PackageReceiptApiResponse,
        message: String?
    ): List<AdapterEntity> {
        // The guest text is built once and repeated under both stays. Example: 2 adults and ages
        // [5] give the adults plural for 2, then ", ", then the child plural for 1. A null or
        // empty age list adds no child part.
        val pax = buildString {
            append(
                ctx.resources.getQuantityString(
                    R.plurals.plurals_adults, receipt.pax.adults,
                    receipt.pax.adults
                )
            )
            if (receipt.pax.child_ages != null && receipt.pax.child_ages.isNotEmpty()) {
                append(", ")
                append(
                    ctx.resources.getQuantityString(
                        R.plurals.plurals_child,
                        receipt.pax.child_ages.size,
                        receipt.pax.child_ages.size
                    )
                )
            }
        }

        // Rows are appended in display order from here on.
        val items = mutableListOf<AdapterEntity>()

        // The summary header has an empty name and code. Its host slot holds the first stay's
        // guest, and its date is the first stay's created_at. Nights are the sum of both stays: 3
        // and 4 give 7.
        items.add(
            TripReceiptHeaderItem(
                apartmentName = "",
                apartmentCode = "",
                host = ReviewMapping.fromGuestApiToModel(firstStay.guest) ?: UserEntity.USER_EMPTY,
                transactionDate = firstStay.created_at.format(0),
                night = (firstStay.nights_count + secondStay.nights_count),
                place = tripItem.place,
                isHeader = true
            )
        )

        // Position 1 marks the first stay. For isExpedia or isSunHotel listing ids the code slot
        // takes partner_code, falling back to code; otherwise it takes code.
        items.add(
            TripReceiptHeaderPackageItem(
                apartmentName = firstStay.listing.title,
                rc = if (firstStay.listing.listing_id.isExpedia() || firstStay.listing.listing_id.isSunHotel())
                    firstStay.partner_code ?: firstStay.code
                else
                    firstStay.code,
                pos = 1,
                status = firstStay.status
            )
        )

        // Unlike the itinerary, the address comes from the stay's own listing and is skipped when
        // null.
        if (firstStay.listing.address != null) {
            items.add(
                TripTextItem(
                    title = R.string.trip_itinerary_address,
                    text = firstStay.listing.address,
                    status = firstStay.status
                )
            )
        }

        // The host is mapped from the stay response, with USER_EMPTY as fallback. The phone row
        // below reads that mapped host's phone, with no fallback to tripItem.
        val host1 = ReviewMapping.fromGuestApiToModel(firstStay.host) ?: UserEntity.USER_EMPTY
        items.add(HostReceiptItem(host1, firstStay.status))

        if (!host1.phone.isBlank()) {
            items.add(
                TripTextItem(
                    title = R.string.trip_itinerary_phone,
                    text = host1.phone,
                    status = firstStay.status
                )
            )
        }

        // The email row is added only for a non-null, non-blank email on the raw host entity.
        if (firstStay.host.email != null
            && !firstStay.host.email.isBlank()) {
            items.add(
                TripTextItem(
                    title = R.string.trip_itinerary_email,
                    text = firstStay.host.email,
                    status = firstStay.status
                )
            )
        }

        // Check-in and check-out come from the stay's arrival and departure strings, parsed and
        // then formatted with format(0).
        items.add(
            TripTextItem(
                title = R.string.trip_itinerary_check_in,
                text = firstStay.arrival.parseDateIso().format(0),
                status = firstStay.status
            )
        )

        items.add(
            TripTextItem(
                title = R.string.trip_itinerary_check_out,
                text = firstStay.departure.parseDateIso().format(0),
                status = firstStay.status
            )
        )

        // Same stay row rule as the itinerary: bedrooms 1, and the flag is set only for two or
        // more allotment alternatives.
        TripStayItem(
            night = firstStay.nights_count,
            bedrooms = 1,
            guests = firstStay.guest_count,
            bedsCount = ListingMapping.parseBeds(firstStay.listing.allotment.description, firstStay.listing.allotment.bedrooms),
            isCancelled = firstStay.listing.allotment_alternatives != null && firstStay.listing.allotment_alternatives.size > 1,
            status = firstStay.status
        ).also {
            items.add(it)
        }

        // Every stay shows the package-wide guest text, not a per-stay count.
        items.add(
            TripTextItem(
                title = R.string.trip_receipt_package_guests,
                text = pax,
                status = firstStay.status
            )
        )

        // Whether tripItem passes isSunHotel or isExpedia decides the branch for both stays.
        // Otherwise a row appears only when cp_info exists, and it is always marked
        // non-refundable.
        if (tripItem.listing.apartmentHeader.isSunHotel ||
            tripItem.listing.apartmentHeader.isExpedia) {
            TripCancellation(
                firstStay.price.cancellationText,
                hotelType = HotelType.parseToHotelType(tripItem.listing.apartmentHeader.listingId),
                isRefundable = firstStay.price.refundable ?: false,
                status = firstStay.status
            ).also {
                items.add(it)
            }
        } else {
            // A stay without cp_info gets no cancellation row in this branch.
            if (firstStay.cp_info != null) {
                TripCancellation(
                    firstStay.cp_info.description,
                    hotelType = HotelType.HOTEL_OTHER,
                    isRefundable = false,
                    status = firstStay.status
                ).also {
                    items.add(it)
                }
            }
        }

        //Special Request
        if (firstStay.special_request != null &&
            !firstStay.special_request.isBlank()) {
            items.add(
                TripSpecialInfo(
                    text = firstStay.special_request,
                    status = firstStay.status
                )
            )
        }

        // Position 2 marks the second stay; the code slot follows the same partner_code rule.
        items.add(
            TripReceiptHeaderPackageItem(
                apartmentName = secondStay.listing.title,
                rc = if (secondStay.listing.listing_id.isExpedia() || secondStay.listing.listing_id.isSunHotel())
                    secondStay.partner_code ?: secondStay.code
                else
                    secondStay.code,
                pos = 2,
                status = secondStay.status
            )
        )

        // The second stay repeats the first stay's rows in the same order, reading secondStay.
        if (secondStay.listing.address != null) {
            items.add(
                TripTextItem(
                    title = R.string.trip_itinerary_address,
                    text = secondStay.listing.address,
                    status = secondStay.status
                )
            )
        }

        // The second host is mapped independently; a blank phone skips its phone row.
        val host2 = ReviewMapping.fromGuestApiToModel(secondStay.host) ?: UserEntity.USER_EMPTY
        items.add(HostReceiptItem(host2, secondStay.status))
        if (!host2.phone.isBlank()) {
            items.add(
                TripTextItem(
                    title = R.string.trip_itinerary_phone,
                    text = host2.phone,
                    status = secondStay.status
                )
            )
        }

        // The email row is added only for a non-null, non-blank second host email.
        if (secondStay.host.email != null
            && !secondStay.host.email.isBlank()) {
            items.add(
                TripTextItem(
                    title = R.string.trip_itinerary_email,
                    text = secondStay.host.email,
                    status = secondStay.status
                )
            )
        }

        items.add(
            TripTextItem(
                title = R.string.trip_itinerary_check_in,
                text = secondStay.arrival.parseDateIso().format(0),
                status = secondStay.status
            )
        )

        items.add(
            TripTextItem(
                title = R.string.trip_itinerary_check_out,
                text = secondStay.departure.parseDateIso().format(0),
                status = secondStay.status
            )
        )

        // The second stay's row uses the same bedrooms-1 and two-alternatives rules.
        TripStayItem(
            night = secondStay.nights_count,
            bedrooms = 1,
            guests = secondStay.guest_count,
            bedsCount = ListingMapping.parseBeds(secondStay.listing.allotment.description, secondStay.listing.allotment.bedrooms),
            isCancelled = secondStay.listing.allotment_alternatives != null && secondStay.listing.allotment_alternatives.size > 1,
            status = secondStay.status
        ).also {
            items.add(it)
        }

        items.add(
            TripTextItem(
                title = R.string.trip_receipt_package_guests,
                text = pax,
                status = secondStay.status
            )
        )

        // Decided by tripItem, so both stays take the same branch.
        if (tripItem.listing.apartmentHeader.isSunHotel ||
            tripItem.listing.apartmentHeader.isExpedia) {
            TripCancellation(
                secondStay.price.cancellationText,
                hotelType = HotelType.parseToHotelType(tripItem.listing.apartmentHeader.listingId),
                isRefundable = secondStay.price.refundable ?: false,
                status = secondStay.status
            ).also {
                items.add(it)
            }
        } else {
            // As for the first stay, a missing cp_info means no cancellation row.
            if (secondStay.cp_info != null) {
                TripCancellation(
                    secondStay.cp_info.description,
                    hotelType = HotelType.HOTEL_OTHER,
                    isRefundable = false,
                    status = secondStay.status
                ).also {
                    items.add(it)
                }
            }
        }

        //Special Request
        if (secondStay.special_request != null &&
            !secondStay.special_request.isBlank()) {
            items.add(
                TripSpecialInfo(
                    text = secondStay.special_request,
                    status = secondStay.status
                )
            )
        }

        // The payment row is added only when the package receipt carries a price.
        receipt.price?.let {
            items.add(
                ApartmentPaymentData.parser(
                    it,
                    tripItem.listing.apartmentHeader.isExpedia,
                    null
                )
            )
        }

        // The amount row needs payment_info; without it the list goes straight to help center.
        receipt.payment_info?.let {
            items.add(fromApiToTripAmountModel(it))
        }

        // Help center and company info close the package receipt.
        items.add(TripHelpCenter())

        items.add(TripCompanyInfo())

        return items
    }

    /**
     * Builds a single-stay receipt. skipFooter drops the amount, help center and company info rows
     * but keeps the payment row. A non-null overridePaymentInfo replaces response.payment_info as
     * the source of the amount row.
     */
    fun fromApiToReceiptModels(
        ctx: Context,
        tripItem: TripItem,
        response: TripReceiptApiResponse,
        skipFooter: Boolean = false,
        overridePaymentInfo: PaymentInfoApiEntity? = null
    ): List<AdapterEntity> {
        val items = mutableListOf<AdapterEntity>()
        // The header's host slot is the payer, and it must map to a non-null user because of the
        // !!. The date is paid_at, and the code slot follows the partner_code rule for isExpedia
        // or isSunHotel listing ids.
        items.add(
            TripReceiptHeaderItem(
                apartmentName = response.listing.title,
                apartmentCode = if (response.listing.listing_id.isExpedia() || response.listing.listing_id.isSunHotel())
                    response.partner_code ?: response.code
                else
                    response.code,
                host = ReviewMapping.fromGuestApiToModel(response.payer_info)!!,
                transactionDate = response.paid_at.parseDateIso().format(0),
                night = response.nights_count,
                place = tripItem.place,
                isHeader = false
            )
        )
        // The address comes from tripItem's listing header.
        items.add(TripTextItem(R.string.trip_itinerary_address, tripItem.listing.apartmentHeader.address))
        // The host row prefers the receipt's host_info and falls back to tripItem.host.
        items.add(ReviewMapping.fromGuestApiToModel(response.host_info) ?: tripItem.host)

        // The phone row reads tripItem.host.phone even when host_info supplied the host row.
        if (!tripItem.host.phone.isBlank()) {
            items.add(
                TripTextItem(
                    title = R.string.trip_itinerary_phone,
                    text = tripItem.host.phone
                )
            )
        }

        // Dates come from tripItem's startAt and endAt and use formatFull, unlike the format(0) of
        // the package receipt.
        items.add(
            TripTextItem(
                title = R.string.trip_itinerary_check_in,
                text = tripItem.startAt.parseDateIso().formatFull()
            )
        )
        items.add(
            TripTextItem(
                title = R.string.trip_itinerary_check_out,
                text = tripItem.endAt.parseDateIso().formatFull()
            )
        )
        // Stay row rules are the same as elsewhere; this single-stay row carries no status.
        items.add(
            TripStayItem(
                night = response.nights_count,
                bedrooms = 1,
                guests = response.guest_count,
                bedsCount = ListingMapping.parseBeds(response.listing.allotment.description, response.listing.allotment.bedrooms),
                isCancelled = response.listing.allotment_alternatives != null &&
                    response.listing.allotment_alternatives.size > 1
            )
        )

        // Whether tripItem passes isSunHotel or isExpedia picks the price's text and the parsed
        // hotel type.
        if (tripItem.listing.apartmentHeader.isSunHotel ||
            tripItem.listing.apartmentHeader.isExpedia) {
            items.add(
                TripCancellation(
                    response.price.cancellationText,
                    hotelType = HotelType.parseToHotelType(tripItem.listing.apartmentHeader.listingId),
                    isRefundable = response.price.refundable ?: false
                )
            )
        } else {
            // Other listings always get a row, read from response.cp_info with type HOTEL_OTHER. A
            // null refundable flag counts as false.
            items.add(
                TripCancellation(
                    response.cp_info.description,
                    hotelType = HotelType.HOTEL_OTHER,
                    isRefundable = response.price.refundable ?: false
                )
            )
        }

        //Special Request
        if (response.special_request != null &&
            !response.special_request.isBlank()) {
            items.add(
                TripSpecialInfo(
                    text = response.special_request
                )
            )
        }

        // The payment row is added whether or not the footer is skipped.
        items.add(
            ApartmentPaymentData.parser(
                response.price,
                tripItem.listing.apartmentHeader.isExpedia,
                null
            )
        )
        // Callers that show amounts elsewhere can pass skipFooter to end the list after payment.
        if (!skipFooter) {
            // The override takes priority. Without it, a null payment_info adds no amount row, but
            // help center and company info are still added.
            if (overridePaymentInfo != null) {
                items.add(fromApiToTripAmountModel(overridePaymentInfo))
            } else {
                response.payment_info?.let {
                    items.add(fromApiToTripAmountModel(it))
                }
            }

            items.add(TripHelpCenter())

            items.add(TripCompanyInfo())
        }

        return items
    }

    /**
     * Offers map one-to-one to TripItems with no packageId.
     */
    fun fromApiToModel(
        response: OffersApiResponse,
        propertyStyles: List<PropertyStyleApiEntity>,
        locale: String
    ): List<TripItem> = response.list.map { book ->
        fromApiToModelTripItem(book, propertyStyles, locale)
    }

    /**
     * Trip list entries also carry their package_id into the TripItem.
     */
    fun fromApiToModel(
        response: TripListApiResponse,
        propertyStyles: List<PropertyStyleApiEntity>,
        locale: String
    ): List<TripItem> = response.list.map { book ->
        fromApiToModelTripItem(book, propertyStyles, locale, book.package_id)
    }

    /**
     * Builds one review or rating row for a trip. The REVIEW type reads reviewContainer; any other
     * type reads ratingContainer. Reply is possible only for guest ratings.
     */
    private fun fromApiToModelReviewRatingItem(
        tripApiEntity: TripApiEntity,
        type: TYPE,
        isGuest: Boolean,
        isFlag: Boolean,
        disableReply: Boolean = false
    ): ReviewItemWithApartment {
        // A guest rating can be answered while the review window is open and nobody has replied yet
        val canReply = if (type == TYPE.RATING && isGuest && timeFlowReviewIsEnable(tripApiEntity)) {
            // Reads ratingContainer's responseContent. disableReply set to true forces false even
            // inside an open window.
            tripApiEntity.ratingContainer.responseContent.isNullOrEmpty() && !disableReply
        } else {
            false
        }
        // The apartment info is built with an empty locale and no property styles.
        val apartment = ListingMapping.fromApiToApartmentInfo(
            tripApiEntity.listingApiEntity,
            null,
            "",
            emptyList()
        )
        // The review mapping is called with its last argument false here, while the listing and
        // guest review builders pass true.
        return ReviewItemWithApartment(
            ReviewMapping.fromReviewApiToModel(
                if (type == TYPE.REVIEW) tripApiEntity.reviewContainer else tripApiEntity.ratingContainer,
                isGuest,
                isFlag,
                false
            ),
            canReply,
            apartment
        )
    }

    /**
     * Builds one page of the guest's trips for review screens, appended after prevItems. With the
     * REVIEW type, trips without a review are kept only while their review window is open; every
     * other trip is kept. RATING rows are rating items flagged when the host account differs from
     * accountId. With REVIEW, trips without a review become plain TripItems, and reviewed trips
     * become TripReviewApartmentItem wrappers.
     */
    fun fromApiToPagerTripGuestReview(
        prevItems: List<AdapterEntity>,
        response: TripListApiResponse,
        propertyStyles: List<PropertyStyleApiEntity>,
        type: TYPE,
        accountId: String,
        locale: String
    ): PagerResult {
        // The pager is taken from this response and returned with the combined rows.
        val pager = CommonMapping.fromApiToModel(response.pager)
        // The name prevItems is reused below: currentItems keeps the caller's rows, and the new
        // prevItems holds this page's mapped rows.
        val currentItems = prevItems
        // Filtering happens before mapping, so trips removed here are neither mapped nor counted.
        val prevItems = response.list.filter {
            when {
                it.review == null && type == TYPE.REVIEW -> {
                    timeFlowReviewIsEnable(it)
                }
                else -> {
                    true
                }
            }
        }.map {
            // Passes isGuest true, so with an open window and no response, RATING rows can allow a
            // reply.
            when {
                type == TYPE.RATING -> {
                    fromApiToModelReviewRatingItem(
                        it,
                        type,
                        true,
                        it.hostApiEntity.account_id != accountId
                    )
                }
                else -> {
                    // A trip with no review stays a TripItem row; reviewed trips get the apartment
                    // wrapper.
                    if (it.review == null) {
                        fromApiToModelTripItem(it, propertyStyles, locale)
                    } else {
                        val apartment = fromApiToModelReviewRatingItem(
                            it,
                            type,
                            true,
                            false
                        )
                        TripReviewApartmentItem(apartment)
                    }
                }
            }
        }

        // The caller's rows come first, then this page's rows, in response order.
        val item = currentItems.plus(prevItems)
        return PagerResult(item, pager)
    }

    /**
     * Builds one page of the host's trips for review screens. With the RATING type, trips without
     * a rating are kept only while their review window is open. REVIEW rows become
     * TripReviewRatingItem entries. With RATING, unrated trips become plain TripItems and rated
     * trips become rating rows with reply turned off.
     */
    fun fromApiToPagerTripHostReview(
        prevItems: List<AdapterEntity>,
        response: TripListApiResponse,
        propertyStyles: List<PropertyStyleApiEntity>,
        type: TYPE,
        accountId: String,
        locale: String
    ): PagerResult {
        val pager = CommonMapping.fromApiToModel(response.pager)
        val currentItems = prevItems
        // Mirrors the guest pager filter, but tests rating instead of review.
        val prevItems = response.list.filter {
            when {it.rating == null && type == TYPE.RATING -> {
                timeFlowReviewIsEnable(it)
            }
                else -> {
                true
            }
            }
        }.map {
            // True when the guest's account id differs from accountId, including when infoGuest is
            // null.
            val isFlag = it.infoGuest?.account_id != accountId
            when {
                // Review rows are built with isGuest false, so canReply is false for them.
                type == TYPE.REVIEW -> {
                    val apartment = fromApiToModelReviewRatingItem(
                        it,
                        type,
                        false,
                        isFlag
                    )

                    // A trip without a review gives an empty review id.
                    val reviewId = it.review?.review_id ?: ""
                    // isCreate needs an open window and an empty reviewContainer response.
                    // Example: checkout yesterday, close in a week and no response gives true;
                    // once a response exists, or after close, it gives false.
                    val isCreate = timeFlowReviewIsEnable(it) && it.reviewContainer.responseContent.isNullOrEmpty()
                    TripReviewRatingItem(reviewId, isCreate, apartment)
                }
                else -> {
                    // Unrated trips appear as TripItem rows, the same way unreviewed trips do in
                    // the guest pager.
                    if (it.rating == null) {
                        fromApiToModelTripItem(it, propertyStyles, locale)
                    } else {
                        // The final true is disableReply, so these host-side rating rows never
                        // allow a reply.
                        fromApiToModelReviewRatingItem(
                            it,
                            type,
                            true,
                            false,
                            true
                        )
                    }
                }
            }
        }

        val item = currentItems.plus(prevItems)
        return PagerResult(item, pager)
    }

    /**
     * Maps each reservation in the given order to a reservations row; an empty list gives an empty
     * result.
     */
    fun fromApiToReservationsModel(reservations: List<TripApiContainer>): List<AdapterEntity> {
        val items = mutableListOf<AdapterEntity>()

        reservations.firstOrNull()?.createdAt

        // One row per reservation, with no grouping or headers.
        for (item in reservations) {
            items.add(fromApiToReservationsItemModel(item))
        }

        return items
    }

    /**
     * Builds a reservations row from a ReservationApiContainer. The payment is parsed from
     * ratePrice when present. The guest must map to a non-null user because of the !!.
     * transactions is null when the container has no paymentInfo.
     */
    fun fromApiToReservationsItemModel(tripApiContainer: ReservationApiContainer): ReservationsItemData {
        return ReservationsItemData(
            listingId = tripApiContainer.listingApiEntity.listing_id,
            tripId = tripApiContainer.tripId,
            ratePrice = tripApiContainer.ratePrice?.let {
                ApartmentPaymentData.parser(
                    it,
                    tripApiContainer.listingApiEntity.listing_id.isExpedia(),
                    null
                )
            },
            guests = tripApiContainer.adults,
            childrenCount = tripApiContainer.childrenCount,
            startAt = tripApiContainer.startAt,
            endAt = tripApiContainer.endAt,
            createdAt = tripApiContainer.createdAt,
            title = tripApiContainer.listingApiEntity.title,
            guest = ReviewMapping.fromGuestApiToModel(tripApiContainer.infoGuest)!!,
            status = tripApiContainer.status,
            transactions = fromApiToTransactionsItemModel(tripApiContainer)
        )
    }

    /**
     * Same row built from a TripApiEntity. Its transaction is always present and uses status 0, so
     * it shows the net amount.
     */
    fun fromApiToReservationsItemModel(tripApiEntity: TripApiEntity): ReservationsItemData {
        return ReservationsItemData(
            listingId = tripApiEntity.listingApiEntity.listing_id,
            tripId = tripApiEntity.tripId,
            ratePrice = tripApiEntity.ratePrice?.let {
                ApartmentPaymentData.parser(
                    it,
                    tripApiEntity.listingApiEntity.listing_id.isExpedia(),
                    null
                )
            },
            guests = tripApiEntity.adults,
            childrenCount = tripApiEntity.childrenCount,
            startAt = tripApiEntity.startAt,
            endAt = tripApiEntity.endAt,
            createdAt = tripApiEntity.createdAt,
            title = tripApiEntity.listingApiEntity.title,
            guest = ReviewMapping.fromGuestApiToModel(tripApiEntity.infoGuest)!!,
            status = tripApiEntity.status,
            transactions = fromApiToTransactionsItemModel(tripApiEntity, 0)
        )
    }

    /**
     * Builds a transaction history sorted by payout_date. Trips without a payout date sort first,
     * since null sorts before any string, and get no header. A header is inserted whenever a
     * non-empty payout date differs from the last header's date. Example: dates A, A, B give
     * header A, item, item, header B, item. The status argument applies to every item.
     */
    fun fromApiToTransactionsModel(trips: List<TripApiEntity>, status: Int): List<AdapterEntity> {
        val items = mutableListOf<AdapterEntity>()

        var date: String? = null

        // Sorting compares the raw date strings.
        for (item in trips.sortedBy {it.payout_date}) {
            // Empty or null dates add no header and leave date unchanged.
            if (item.payout_date?.isNotEmpty() == true && item.payout_date != date) {
                items.add(TransactionHeaderData(item.payout_date.parseDateIso()!!))
                date = item.payout_date
            }
            // Each trip adds its item after any header, using the shared status.
            items.add(fromApiToTransactionsItemModel(item, status))
        }

        return items
    }

    /**
     * Transaction for a reservation container. It is null when paymentInfo is null; otherwise it
     * uses the total amount, an empty code and status 0. A missing card number becomes "".
     */
    private fun fromApiToTransactionsItemModel(tripApiContainer: ReservationApiContainer): TransactionData? {
        val ccNumber = tripApiContainer.paymentInfo?.cc?.cc_number
        // The card number is read before this check; both reads go through the same optional
        // paymentInfo.
        return tripApiContainer.paymentInfo?.let {
            TransactionData(
                it.amount_total_usd,
                "",
                tripApiContainer.startAt,
                tripApiContainer.endAt,
                0,
                tripApiContainer.createdAt,
                tripApiContainer.listingApiEntity.title,
                ReviewMapping.fromGuestApiToModel(tripApiContainer.infoGuest),
                ccNumber ?: ""
            )
        }
    }

    /**
     * Transaction for a trip entity. Net example for status 0 or 1: total 120, commission 12 and
     * VAT 8 give 100, and missing parts count as 0. A missing price, an unknown status, or status
     * 2 with a null total all give 0.0.
     */
    private fun fromApiToTransactionsItemModel(tripApiEntity: TripApiEntity, status: Int): TransactionData {
        val ccNumber = tripApiEntity.payment_info?.cc?.cc_number
        // Statuses 0 and 1 show the net amount, status 2 the gross total
        val amount = tripApiEntity.price?.let { price ->
            when (status) {
                0, 1 -> (price.total_price_usd ?: 0.0f) -
                        (price.service_commission ?: 0.0f) -
                        (price.vat_tax_usd ?: 0.0f)
                2 -> price.total_price_usd
                else -> 0.0f
            }
        } ?: 0.0f
        // Reads code, start_at, end_at, created_at, the accommodation listing title and guest from
        // the entity, which are different fields from those the container variant uses.
        return TransactionData(
            amount,
            tripApiEntity.code,
            tripApiEntity.start_at,
            tripApiEntity.end_at,
            status,
            tripApiEntity.created_at,
            tripApiEntity.accomodation.listing.title,
            ReviewMapping.fromGuestApiToModel(tripApiEntity.guest),
            ccNumber ?: ""
        )
    }

    /**
     * Appends this page's ratings after prevItems. isGuest is passed through, and both later flags
     * are true for every rating.
     */
    fun fromApiToRatingsAboutGuest(
        prevItems: List<AdapterEntity>,
        response: RatingsListApiResponse,
        isGuest: Boolean
    ) : PagerResult {
        val pager = CommonMapping.fromApiToModel(response.pager)
        // Response order is kept, with no apartment data on the rows.
        val currentItems = prevItems.plus(
            response.list.map {
                ReviewItemWithApartment(
                    ReviewMapping.fromReviewApiToModel(it, isGuest, true, true)
                )
            }
        )

        return PagerResult(currentItems, pager)
    }

    /**
     * Appends this page's reviews after prevItems. The flag is true when the guest is null, when
     * userAccountId is null, or when the account ids differ. Each row gets NO_APARTMENT renamed
     * with the review's listing title.
     */
    fun fromApiToReviewsHostAboutListings(
        prevItems: List<AdapterEntity>,
        response: ReviewsListApiResponse,
        userAccountId: String?
    ) : PagerResult {
        val pager = CommonMapping.fromApiToModel(response.pager)
        // Only the name of the placeholder apartment is replaced; every other field stays as
        // NO_APARTMENT has it.
        val currentItems = prevItems
            .plus(
                response.list.map {
                    ReviewItemWithApartment(
                        ReviewMapping.fromReviewApiToModel(
                            it,
                            false,
                            it.guest == null || userAccountId == null || (it.guest.account_id != userAccountId),
                            true
                        ),
                        apartmentData = ApartmentDetailsHeaderItem.NO_APARTMENT.copy(
                            name = it.listing_title
                        )
                    )
                }
            )

        return PagerResult(currentItems, pager)
    }

    /**
     * Maps payment info to an amount row. The card is "" when cc or its number is missing.
     */
    fun fromApiToTripAmountModel(
        paymentInfoApiEntity: PaymentInfoApiEntity
    ): TripAmount {
        return TripAmount(
            amount = paymentInfoApiEntity.amount_total_usd,
            paid = paymentInfoApiEntity.paid_at,
            card = paymentInfoApiEntity.cc?.cc_number ?: ""
        )
    }
}
