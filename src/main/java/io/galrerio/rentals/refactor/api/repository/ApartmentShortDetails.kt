/*
 * Builds a compact listing summary for a chat by awaiting several services one after another. It
 * reads cached styles, amenities and bedroom types, then calendar and cp info for the span from
 * today to the first day of next month, then the listing page and a trip aggregation. As an
 * extension on ApartmentRepositoryImpl, it reaches that class's services, device and current user.
 * ListingMapping merges these into an ApartmentDetailsShortItem, which is paired with the trip
 * sidebar. Nothing is wrapped in ResultWrapper, so any failing call or a null reviews mapping
 * escapes to the caller as an exception.
 */
package io.galrerio.rentals.refactor.api.repository

import app.calendar.util.firstDayOfMonth
import app.calendar.util.formatDateIso
import app.calendar.util.nextMonth
import io.galrerio.rentals.refactor.api.mapping.ListingMapping
import io.galrerio.rentals.refactor.api.mapping.ReviewMapping
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.listing.HotelType
import io.galrerio.rentals.refactor.utils.profile.AccountType
import java.util.Calendar
import java.util.Date
import logging.AppLogger

/**
 * Get a basic listing data for chat
 */
suspend fun ApartmentRepositoryImpl.getApartmentShortDetailsData(
    chatItem: ChatItem,
): Pair<ApartmentDetailsShortItem, String?> {
    AppLogger.log("Getting apartment data for listing ${chatItem.listingId}")

    //Small info
    val styles = cacheApiService.getPropertyStyles()
    val amenities = cacheApiService.getAmenities()
    val bedrooms = cacheApiService.getBedroomTypes()

    // The current moment starts the window; a start on the 15th of one month gives an end on the
    // 1st of the next.
    val startDate: Date = Calendar.getInstance().time
    val startDateString = formatDateIso(startDate)
    val nextMonth = nextMonth(startDate)
    val firstDayOfNextMonth = firstDayOfMonth(nextMonth)
    val firstDayOfNextMonthString = formatDateIso(firstDayOfNextMonth)

    // The calendar and cp info requests use the same ISO start and end strings, so both cover the
    // same window.
    val calendarDataApi =
        listingApiService.listingsCalendarInfo(chatItem.listingId, startDateString, firstDayOfNextMonthString)

    val cpInfo =
        listingApiService.listingCpInfo(
            chatItem.listingId,
            startDateString,
            firstDayOfNextMonthString
        )

    // The listing page supplies the host data for reviews, the amenities for the rules and the
    // host_id for the ownership check below.
    val listingDetails =
        listingApiService.listingsPage(chatItem.listingId)

    val reviewsData =
        ReviewMapping.fromGuestApiToModel(listingDetails.info.hostApartmentApiEntity)

    // The !! throws NullPointerException when the review mapping yields null, which aborts the
    // whole call.
    val host = ApartmentHostGuestItem.parser(reviewsData!!)

    // The rules come from the calendar and cp data alone, with no rate price and no additional
    // rules. The hotel type is parsed from the listing id.
    val rules = ListingMapping.fromApiToRules(
        calendarData = calendarDataApi,
        cpData = cpInfo,
        ratePriceApiEntity = null,
        listingAmenities = listingDetails.info.amenities,
        amenities = amenities.list,
        additionalRules = null,
        hotelType = HotelType.parseToHotelType(chatItem.listingId),
        locale = device.currentLocale
    )

    // For a host chat the other party's account is used, and for a guest chat the current user's.
    // Any other chatType throws NoWhenBranchMatchedException.
    val userId = when (chatItem.chatType) {
        AccountType.HOST -> chatItem.user.accountId
        AccountType.GUEST -> userUtilService.currentUser.account_id
        else -> throw NoWhenBranchMatchedException()
    }

    // The aggregation is requested for the listing and the userId chosen above, but only its
    // sidebar is used.
    val tripSidebar = tripApiService.getTripAggregation(chatItem.listingId, userId)

    // The flag is true only when the current user owns the listing. No rate is passed, so the
    // chat's listing carries no payment.
    val apartment = ListingMapping.fromApiToApartment(
        listingInfo = listingDetails.info,
        hostInfo = host,
        rules = rules,
        propertyStyles = styles.list,
        userUtilService.currentUser.account_id == listingDetails.info.host_id,
        ratePriceApiEntity = null,
        bedroomsTypes = bedrooms.list,
        promoCodeStatusApiEntity = null
    )

    return apartment to tripSidebar.sidebar
}
