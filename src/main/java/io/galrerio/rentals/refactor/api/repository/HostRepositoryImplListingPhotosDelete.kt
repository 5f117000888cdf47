/*
 * Deletes one photo from a listing and returns the gallery parsed from the delete response.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.host.HostListingRequest
import io.galrerio.rentals.refactor.data.host.HostGalleryData

suspend fun HostRepositoryImpl.listingPhotosDelete(id: String, photo_id: String): List<HostGalleryData> {
    // The request body carries both the listing id and the photo id.
    val request = HostListingRequest.requestToPhotoDelete(id, photo_id)
    val response = apiService.listingsPhotosDelete(body = request)
    return HostGalleryData.parser(response)
}
