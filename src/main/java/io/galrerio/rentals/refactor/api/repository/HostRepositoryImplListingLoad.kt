/*
 * Loads an existing listing by id and combines it, through HostListingData.parser, with the same
 * cached lookup lists, calendar options, countries and locale that listingCreate uses.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.host.HostListingData

suspend fun HostRepositoryImpl.listingLoad(id: String): HostListingData {
    // Each call below is awaited in turn; an exception from any of them propagates, and no
    // HostListingData is returned.
    val response = apiService.listingsLoad(listing_id = id)
    val bedroomResponse = cacheApiService.getBedroomTypes().list
    val propertyTypes = cacheApiService.getPropertyStyles().list
    val listingResponse = cacheApiService.getListingTypes().list
    val amenities = cacheApiService.getAmenities().list
    val calendar = getListCalendarHowFar()
    val listCalendarLate = getListCalendarHowLate()
    val countries = profileService.getCountries()

    return HostListingData.parser(
        response,
        bedroomResponse,
        propertyTypes,
        listingResponse,
        amenities,
        listCalendarLate,
        calendar,
        countries,
        userUtilService.getLanguage().localeAndroid
    )
}
