/*
 * Creates an empty listing, then gathers cached reference lists, two calendar option lists,
 * countries and the user's locale, and passes them with the creation response to
 * HostListingData.parser.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.host.CreateListingRequestBody
import io.galrerio.rentals.refactor.data.host.HostListingData

suspend fun HostRepositoryImpl.listingCreate(): HostListingData {
    // Listing() is built with no arguments, so the request carries only its default field values.
    val bodyHost = CreateListingRequestBody(listing = CreateListingRequestBody.Listing())

    val response = apiService.listingsCreate(bodyHost)
    val bedroomResponse = cacheApiService.getBedroomTypes().list
    val propertyTypes = cacheApiService.getPropertyStyles().list
    val listingResponse = cacheApiService.getListingTypes().list
    val amenities = cacheApiService.getAmenities().list
    val calendar = getListCalendarHowFar()
    val listCalendarLate = getListCalendarHowLate()
    val countries = profileService.getCountries()

    // Arguments are positional, so the how-late list is passed before the how-far list; swapping
    // them would swap their roles.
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
