/*
 * Sends an edited listing address to the location-update endpoint and turns the reply into a
 * HostListingData. The request is built and the update awaited first. Then the cached bedroom
 * types, property styles, listing types and amenities are read, along with both calendar option
 * lists and the countries. The parser needs all of these, plus the user's locale, to resolve the
 * response. Every call runs in sequence, and nothing here catches errors, so any thrown exception
 * reaches the caller.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.host.HostListingRequest
import io.galrerio.rentals.refactor.api.response.host.HostListingResponse
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import io.galrerio.rentals.refactor.data.host.HostListingData

/**
 * A top-level function that reaches every service through the repository passed as instance.
 */
suspend fun updateLocationData(
    listingId: String, hostAddressFullData: HostAddressFullData,
    instance: HostRepositoryImpl
): HostListingData {

    // The with block only returns its receiver, so this is simply the request built from listingId
    // and the address.
    val requestAddressData =
        with(HostListingRequest.requestToAddress(listingId = listingId, hostAddressFullData)) { return@with this }

    val response: HostListingResponse = instance.apiService.listingsLocationUpdate(
        body = requestAddressData
    )

    val listBedRooms = with(instance.cacheApiService.getBedroomTypes().list) { return@with this }
    val listPropertyStyles =
        with(instance.cacheApiService.getPropertyStyles().list) { return@with this }
    val listProperties =
        with(instance.cacheApiService.getListingTypes().list) { return@with this }

    val listAmenities =
        with(instance.cacheApiService.getAmenities().list) { return@with this }

    val listHowFar = with(instance.getListCalendarHowFar()) { return@with this }
    val listHowLate = with(instance.getListCalendarHowLate()) { return@with this }

    val listCountries =
        with(instance.profileService.getCountries()) { return@with this }

    return HostListingData.parser(
        response = response, listBedroomTypeApi = listBedRooms, listPropertyApi = listPropertyStyles,
        listListingApi = listProperties, listAmenityApi = listAmenities,
        listBookingPreferencesHowLate = listHowLate, listBookingPreferencesHowFar = listHowFar, countryApiResponse = listCountries,
        locale = instance.userUtilService.getLanguage().localeAndroid
    )
}
