/*
 * Sends one gallery photo, tied to the given id, to the photo-create endpoint and turns the
 * server's reply into the list of gallery entries returned to the caller.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.host.HostListingRequest
import io.galrerio.rentals.refactor.api.response.host.HostListingPhotosResponse
import io.galrerio.rentals.refactor.data.host.HostGalleryData

suspend fun HostRepositoryImpl.listingPhotosUpdateRequest(id: String, photo: HostGalleryData):
        List<HostGalleryData> {
    val response: HostListingPhotosResponse = apiService.listingsPhotosCreate(
        body = HostListingRequest.requestToPhoto(id, photo)
    )
    return HostGalleryData.parser(response)
}
