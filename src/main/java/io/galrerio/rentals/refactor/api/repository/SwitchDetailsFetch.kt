/*
 * Builds the detail data for a switch between two listings and returns both listings plus the
 * combined payment data. Listing ids come from the switch's first and last apartments. Cached
 * reference lists are read, then the listing, review, rate-calendar, CP and switch-estimate
 * endpoints are called one after another. Both listings go through ListingMapping. Only a failed
 * estimate is caught: it yields null, and the offer, sx/vid and payment fall back to empty values.
 * Every other failed call, or a missing check-in or check-out, propagates out of the whole fetch.
 */
package io.galrerio.rentals.refactor.api.repository

import app.calendar.util.firstDayOfMonth
import io.galrerio.rentals.refactor.utils.firstDayOfMonth
import app.calendar.util.formatDateIso
import io.galrerio.rentals.refactor.utils.formatDateIso
import app.calendar.util.formatTimeMillis
import io.galrerio.rentals.refactor.utils.formatTimeMillis
import app.calendar.util.nextMonth
import io.galrerio.rentals.refactor.utils.nextMonth
import io.galrerio.rentals.refactor.api.mapping.ListingMapping
import io.galrerio.rentals.refactor.api.request.CursorRequestBody
import io.galrerio.rentals.refactor.api.request.listing.ReviewsExpediaApiBody
import io.galrerio.rentals.refactor.api.request.listing.SwitchOfferApiBody
import io.galrerio.rentals.refactor.api.request.trips.TripRequestBody
import io.galrerio.rentals.refactor.api.response.listing.ReviewsExpediaApiResponse
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsDataItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.listing.isExpedia
import java.util.Calendar
import kotlin.coroutines.cancellation.CancellationException
import logging.AppLogger as AppLog

/** Fetches both listings of a switch with their reviews, rates, CP info and the switch estimate. */
internal suspend fun ApartmentRepositoryImpl.fetchSwitchDetails(
    switchItem: SwitchResultItem,
    vid1: String?,
    vid2: String?,
    topSearchItem: TopSearchHeaderItem
): Triple<ApartmentDetailsDataItem, ApartmentDetailsDataItem, ApartmentPaymentData?> {
    // Only the first and last apartments of the switch are read, and these two ids drive every
    // per-listing request below.
    val listingId1 = switchItem.firstApartment().apartmentHeader.listingId
    val listingId2 = switchItem.lastApartment().apartmentHeader.listingId

    // Get cached data
    val styles = cacheApiService.getPropertyStyles()
    // These cached lists are fetched once and their lists are passed unchanged into both mappings.
    val categories = cacheApiService.getAmenityCategories()
    val amenities = cacheApiService.getAmenities()
    val bedroomTypes = cacheApiService.getBedroomTypes()

    // Fetch listing details
    val details1 = listingApiService.listingsPage(
        id = listingId1, sx = switchItem.firstApartment().apartmentHeader.sx,
        vid = vid1 ?: switchItem.firstApartment().apartmentHeader.vid
    )
    // A non-null vid2 overrides the header vid for this page request only; the estimate request
    // below still sends the header vids.
    val details2 = listingApiService.listingsPage(
        id = listingId2, sx = switchItem.lastApartment().apartmentHeader.sx,
        vid = vid2 ?: switchItem.lastApartment().apartmentHeader.vid
    )

    // Reviews
    val reviewsBody1 = TripRequestBody.parserForReviewRating(
        hostId = null, guestId = null, listingId = switchItem.firstApartment().apartmentHeader.listingId,
        withoutRating = null, withoutReview = null,
        cursor = CursorRequestBody(limit = "1")
    )
    // Both review bodies are built the same way, with a cursor limit of "1"; they differ only in
    // the listing id.
    val reviewsBody2 = TripRequestBody.parserForReviewRating(
        hostId = null, guestId = null, listingId = switchItem.lastApartment().apartmentHeader.listingId,
        withoutRating = null, withoutReview = null,
        cursor = CursorRequestBody(limit = "1")
    )
    val review1 = tripApiService.getReviews(reviewsBody1)
    val review2 = tripApiService.getReviews(reviewsBody2)

    // Expedia reviews
    val expediaRating = if (switchItem.firstApartment().apartmentHeader.listingId.isExpedia() &&
        switchItem.lastApartment().apartmentHeader.listingId.isExpedia()) {
        // Both ids are sent in one bulk request, and only when both listings are Expedia. If just
        // one is Expedia, the empty response makes the firstOrNull lookups in both mappings return
        // null.
        tripApiService.reviewsExpedia(ReviewsExpediaApiBody(
            listOf(switchItem.firstApartment().apartmentHeader.listingId, switchItem.lastApartment().apartmentHeader.listingId)
        ))
    } else {
        ReviewsExpediaApiResponse(listOf())
    }

    // Calendar rates
    val beginDate = Calendar.getInstance().time
    // The rate window starts at the current instant. Its end comes from applying nextMonth and
    // then firstDayOfMonth to the same instant, and both dates are ISO-formatted.
    val from = beginDate.formatDateIso()
    val to = beginDate.nextMonth().firstDayOfMonth().formatDateIso()
    AppLog.verbose("Rates will getting from start date $from, end date $to")
    // Both calendars use the same from/to window, not each apartment's own stay dates.
    val ratesCalendar1 = listingApiService.listingsCalendarInfo(listingId1, from, to)
    val ratesCalendar2 = listingApiService.listingsCalendarInfo(listingId2, from, to)

    // CP info
    val cpInfo1 = listingApiService.listingCpInfo(listingId1,
        switchItem.firstApartment().checkIn!!.time.formatTimeMillis(),
        switchItem.firstApartment().checkOut!!.time.formatTimeMillis())
    // Each apartment's stay is sent as formatted millisecond times. The !! on a null checkIn or
    // checkOut throws before any estimate is made.
    val cpInfo2 = listingApiService.listingCpInfo(listingId2,
        switchItem.lastApartment().checkIn!!.time.formatTimeMillis(),
        switchItem.lastApartment().checkOut!!.time.formatTimeMillis())

    // Switch estimate
    val switchEstimate = try {
        // This call must come after both listing pages, because it reads their host ids. The
        // switch date is the first apartment's checkOut, and a null promo code is sent as an empty
        // string.
        tripApiService.calculateSwitchEstimate(SwitchOfferApiBody.parser(
            listingId1 = listingId1, listingId2 = listingId2,
            sx1 = switchItem.firstApartment().apartmentHeader.sx,
            sx2 = switchItem.lastApartment().apartmentHeader.sx,
            vid1 = switchItem.firstApartment().apartmentHeader.vid,
            vid2 = switchItem.lastApartment().apartmentHeader.vid,
            switch = switchItem.firstApartment().checkOut!!, topSearchHeaderItem = topSearchItem,
            guestId = userUtilService.currentUser.account_id, hostId1 = details1.info.host_id,
            hostId2 = details2.info.host_id, promoCode = topSearchItem.promoCode.orEmpty()
        ))
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the Throwable catch-all, so a cancelled coroutine is not
        // turned into a null estimate.
        throw e
    } catch (e: Throwable) {
        // Any other failure is logged and leaves switchEstimate null, so both listings are mapped
        // without an offer.
        AppLog.verbose("Switch estimate request failed: $e")
        null
    }

    // Map listing 1
    val priceInfo1 = switchEstimate?.estimate?.getOrNull(0)?.rate_price ?: null
    // Estimate entry 0 belongs to listing 1. If the estimate is null or empty, sx and vid become
    // "" and vids becomes an empty map. isOwnUserApartment is true when the current user hosts
    // this listing.
    val data1 = ListingMapping.fromApiListingDetailData(
        response = details1, offer = priceInfo1, similarListingApiResponse = null,
        reviews = review1, expediaReviews = expediaRating.reviews.firstOrNull { it.listing_id == details1.info.listing_id },
        calendarData = ratesCalendar1, cpData = cpInfo1,
        propertyStyles = styles.list, amenities = amenities.list,
        amenityCategories = categories.list, bedroomsTypes = bedroomTypes.list,
        isOwnUserApartment = userUtilService.currentUser.account_id == details1.info.host_id,
        isSwitch = true,
        sx = if (switchEstimate != null && switchEstimate.estimate.isNotEmpty()) switchEstimate.estimate[0].sx else "",
        rid = "",
        vid = if (switchEstimate != null && switchEstimate.estimate.isNotEmpty()) switchEstimate.estimate[0].vid else "",
        vids = switchEstimate?.estimate?.getOrNull(0)?.vids ?: hashMapOf(),
        isLogged = userUtilService.userAuthorized(),
        promoCodeStatusApiEntity = null, promoCode = topSearchItem.promoCode,
        locale = device.currentLocale
    )

    // Map listing 2
    val priceInfo2 = switchEstimate?.estimate?.getOrNull(1)?.rate_price ?: null
    // Estimate entry 1 belongs to listing 2, guarded by size > 1. So a one-entry estimate prices
    // listing 1 and leaves listing 2 with no offer, "" sx/vid and empty vids.
    val data2 = ListingMapping.fromApiListingDetailData(
        response = details2, offer = priceInfo2, similarListingApiResponse = null,
        reviews = review2, expediaReviews = expediaRating.reviews.firstOrNull { it.listing_id == details2.info.listing_id },
        calendarData = ratesCalendar2, cpData = cpInfo2,
        propertyStyles = styles.list, amenities = amenities.list,
        amenityCategories = categories.list, bedroomsTypes = bedroomTypes.list,
        isOwnUserApartment = userUtilService.currentUser.account_id == details2.info.host_id,
        isSwitch = true,
        sx = if (switchEstimate != null && switchEstimate.estimate.size > 1) switchEstimate.estimate[1].sx else "",
        rid = "",
        vid = if (switchEstimate != null && switchEstimate.estimate.size > 1) switchEstimate.estimate[1].vid else "",
        vids = switchEstimate?.estimate?.getOrNull(1)?.vids ?: hashMapOf(),
        isLogged = userUtilService.userAuthorized(),
        promoCodeStatusApiEntity = null, promoCode = topSearchItem.promoCode,
        locale = device.currentLocale
    )

    // Payment data
    val paymentData = if (switchEstimate?.price != null) {
        // Payment data exists only when the estimate has a price. The Expedia flag is taken from
        // listing 1 alone. Nights is the sum of both mapped payments, with a missing payment
        // counted as 0; for example, 3 and null give 3.
        ApartmentPaymentData.parser(switchEstimate.price, data1.apartmentDetailsData.apartmentHeader.listingId.isExpedia(), switchEstimate.promocode)
            .copy(nights = (data1.apartmentDetailsData.payment?.nights ?: 0) + (data2.apartmentDetailsData.payment?.nights ?: 0))
    } else null

    // The order is listing 1, listing 2, then payment, which is null when there was no priced
    // estimate.
    return Triple(data1, data2, paymentData)
}
