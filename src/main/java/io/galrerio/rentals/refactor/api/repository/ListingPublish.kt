/*
 * Publishes a listing by its id and rebuilds the listing the server returns as app data. The
 * publish response alone is not enough for the parser. It also needs cached lookup lists, both
 * calendar option lists, the country list and the user's language as an Android locale, all
 * gathered after the publish call returns.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.host.HostListingRequest
import io.galrerio.rentals.refactor.api.response.host.HostListingResponse
import io.galrerio.rentals.refactor.data.host.HostListingData

suspend fun HostRepositoryImpl.listingPublishRequest(listingId: String): HostListingData {
    val response: HostListingResponse = apiService.listingsPublish(
        body = HostListingRequest.HostListingIdRequest(listingId)
    )
    // These reads run one after another, only once the publish call has returned. Each one takes
    // the list out of a cached response.
    val bedroomTypes = cacheApiService.getBedroomTypes().list
    val propertyStyles = cacheApiService.getPropertyStyles().list
    val listingTypes = cacheApiService.getListingTypes().list
    val amenities = cacheApiService.getAmenities().list
    val calendarHowFar = getListCalendarHowFar()
    val calendarHowLate = getListCalendarHowLate()
    // The calendar lists are passed late-then-far. A swap would still compile, because the parser
    // takes its arguments by position.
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
