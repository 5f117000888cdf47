/*
 * Builds one apartment details item by calling listing, trip and cache services in turn and
 * merging their answers through ListingMapping. Each optional part (the payment estimate, reviews,
 * Expedia reviews, calendar and cp info) is wrapped so a failure becomes null. All of them except
 * the Expedia reviews also send an error ResultWrapper into the given producer flow, so the caller
 * can show an error and still receive a partial item. The estimate runs first because the vid it
 * returns replaces the passed vid for the page request and for the mapping.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.utils.firstDayOfMonth
import io.galrerio.rentals.refactor.utils.formatDateIso
import io.galrerio.rentals.refactor.utils.formatTimeMillis
import io.galrerio.rentals.refactor.utils.nextMonth
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.getErrorResultWrapper
import io.galrerio.rentals.refactor.api.mapping.ListingMapping
import io.galrerio.rentals.refactor.api.request.CursorRequestBody
import io.galrerio.rentals.refactor.api.request.listing.OfferApiBody
import io.galrerio.rentals.refactor.api.request.listing.ReviewsExpediaApiBody
import io.galrerio.rentals.refactor.api.request.trips.TripRequestBody
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsDataItem
import io.galrerio.rentals.refactor.data.listing.isExpedia
import kotlinx.coroutines.channels.ProducerScope
import logging.AppLogger
import java.util.Calendar

suspend fun ApartmentRepositoryImpl.loadApartmentDetails(
    topSearchItem: TopSearchHeaderItem,
    flow: ProducerScope<ResultWrapper<ApartmentDetailsDataItem>>,
    vid: String,
    id: String,
    sx: String,
    rid: String,
    loadReviews: Boolean,
    isCheck: Boolean,
): ApartmentDetailsDataItem {

    // The estimate is requested only when the search header is filled. Otherwise it is null, and
    // the rate price, promo code status and vids below fall back to null or an empty map.
    val estimateOfferApiResponse = try {
        if (topSearchItem.filled())
            listingApiService.estimatePayment(
                OfferApiBody.parser(
                    userUtilService.getUser().account_id,
                    id,
                    sx,
                    vid,
                    topSearchItem,
                    isCheck
                )
            )
        else null
    } catch (e: Exception) {
        AppLogger.d("Error load estimate ${e.printStackTrace()}")
        flow.send(getErrorResultWrapper(e) as ResultWrapper<ApartmentDetailsDataItem>)
        null
    }
    // Example: given vid "a" and an estimate offer carrying vid "b", both the page request and the
    // mapping use "b". A missing offer or offer vid keeps "a".
    val vidChange = estimateOfferApiResponse?.offer?.vid ?: vid

    // These cache lookups and the page request are not wrapped in try. An exception from any of
    // them ends this function without a result, unlike the optional calls below.
    val propertyStyles = cacheApiService.getPropertyStyles()
    val amenityCategories = cacheApiService.getAmenityCategories()
    val amenities = cacheApiService.getAmenities()
    val bedroomTypes = cacheApiService.getBedroomTypes()
    val details = listingApiService.listingsPage(id, sx, rid, vidChange)
    // This single Calendar instance supplies "now" for every date default below, so they all share
    // the same moment.
    val calCurrentDate = Calendar.getInstance()

    // The cursor limit asks for at most four reviews.
    val reviews = if (loadReviews)
        try {
            tripApiService.getReviews(
                TripRequestBody.parserForReviewRating(
                    null,
                    null,
                    id,
                    null,
                    null,
                    CursorRequestBody(limit = "4")
                )
            )
        } catch (e: Exception) {
            AppLogger.d("Error load reviews ${e.printStackTrace()}")
            flow.send(getErrorResultWrapper(e) as ResultWrapper<ApartmentDetailsDataItem>)
            null
        }
    else
        null

    // Expedia reviews need both an Expedia id and loadReviews. A failure here is only logged and
    // sends nothing to the flow.
    val reviewsExpedia = if (isExpedia(id) && loadReviews)
        try {
            tripApiService.reviewsExpedia(ReviewsExpediaApiBody(listOf(id)))
        } catch (e: Exception) {
            AppLogger.d("Error load expedia reviews ${e.printStackTrace()}")
            null
        }
    else
        null

    // The range starts today, not at check-in, and checkInDate is used only in the log line. The
    // end is the first day of the month reached by nextMonth from the check-in date, or from today
    // when there is none.
    val calendarInfo = try {
        val startDate = calCurrentDate.time.formatDateIso()
        val checkInDate = (topSearchItem.checkIn ?: calCurrentDate.time).formatDateIso()
        val endDate = (topSearchItem.checkIn ?: calCurrentDate.time).nextMonth()

        AppLogger.log("Rates will getting from start date $checkInDate, end date $endDate")
        listingApiService.listingsCalendarInfo(
            id,
            startDate,
            endDate.firstDayOfMonth().formatDateIso()
        )
    } catch (e: Exception) {
        AppLogger.d("Error load calendarInfo ${e.printStackTrace()}")
        flow.send(getErrorResultWrapper(e) as ResultWrapper<ApartmentDetailsDataItem>)
        null
    }

    // Both ends are epoch milliseconds passed through formatTimeMillis. Without a check-in the
    // start is the same current moment used above.
    val cpInfo = try {
        listingApiService.listingCpInfo(
            id,
            (topSearchItem.checkIn?.time ?: calCurrentDate.time.time).formatTimeMillis(),
            // without a check-out date the range ends 90 days from now
            (topSearchItem.checkOut?.time ?: (calCurrentDate.time.time + 7776000000L)).formatTimeMillis()
        )
    } catch (e: Exception) {
        AppLogger.d("Error load cpInfo ${e.printStackTrace()}")
        flow.send(getErrorResultWrapper(e) as ResultWrapper<ApartmentDetailsDataItem>)
        null
    }

    // Only the first Expedia review whose listing_id matches the page's listing is used. The
    // apartment counts as the user's own when the current account id equals the listing's host_id.
    return ListingMapping.fromApiListingDetailData(
        details,
        estimateOfferApiResponse?.offer?.rate_price,
        null,
        reviews,
        reviewsExpedia?.reviews?.firstOrNull { it.listing_id == details.info.listing_id },
        calendarInfo,
        cpInfo,
        propertyStyles.list,
        amenities.list,
        amenityCategories.list,
        bedroomTypes.list,
        isOwnUserApartment = userUtilService.currentUser.account_id == details.info.host_id,
        isSwitch = false,
        sx = sx,
        rid = rid,
        vid = vidChange,
        vids = (estimateOfferApiResponse?.offer?.vids ?: hashMapOf()),
        isLogged = userUtilService.userAuthorized(),
        promoCodeStatusApiEntity = estimateOfferApiResponse?.promocode,
        promoCode = topSearchItem.promoCode,
        locale = device.currentLocale
    )
}
