/*
 * Sends one part of a host listing to the server, chosen by a numeric update type, and rebuilds
 * the listing from the reply. Each handled type calls its own endpoint with a request built from
 * the same listing data. The reply then goes through the same lookups and parsing as
 * listingPublishRequest.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.host.HostListingRequest
import io.galrerio.rentals.refactor.api.response.host.HostListingResponse
import io.galrerio.rentals.refactor.data.host.HostListingData

suspend fun HostRepositoryImpl.listingUpdateRequest(
    typeUpdate: Int,
    hostListingData: HostListingData
): HostListingData {
    // typeUpdate selects which part of the listing is sent to the server
    val response: HostListingResponse = when (typeUpdate) {
        // Type 1 sends the general listing fields. Any value other than 1, 2, 4 or 5 gives null,
        // and the !! after the when then throws NullPointerException before any request is made.
        1 -> {
            apiService.listingsUpdate(
                body = HostListingRequest.requestToListing(hostListingData)
            )
        }
        // Of the four requests, only the allotment request also carries the user's language as an
        // Android locale.
        2 -> {
            apiService.listingsAllotmentUpdate(
                body = HostListingRequest.requestToAllotment(
                    hostListingData,
                    userUtilService.getLanguage().getLocaleAndroid()
                )
            )
        }
        4 -> {
            apiService.listingsAmenitiesUpdate(
                HostListingRequest.requestToAmenities(hostListingData)
            )
        }
        5 -> {
            apiService.listingsCalendarUpdate(
                body = HostListingRequest.requestToCalendar(hostListingData)
            )
        }
        else -> null
    }!!
    val bedroomTypes = cacheApiService.getBedroomTypes().list
    val propertyStyles = cacheApiService.getPropertyStyles().list
    val listingTypes = cacheApiService.getListingTypes().list
    val amenities = cacheApiService.getAmenities().list
    val calendarHowFar = getListCalendarHowFar()
    val calendarHowLate = getListCalendarHowLate()
    // The arguments follow the same order as in listingPublishRequest, with calendarHowLate before
    // calendarHowFar, so both paths build the listing the same way.
    return HostListingData.parser(
        response,
        bedroomTypes,
        propertyStyles,
        listingTypes,
        amenities,
        calendarHowLate,
        calendarHowFar,
        profileService.getCountries(),
        userUtilService.getLanguage().getLocaleAndroid()
    )
}
