/*
 * Fetches the photos of one listing and maps the response into a list of HostGalleryData.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.host.HostGalleryData

suspend fun HostRepositoryImpl.listingPhotos(listingId: String): List<HostGalleryData> {
    val response = apiService.listingsPhotos(listingId)
    return HostGalleryData.parser(response)
}
