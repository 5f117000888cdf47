/*
 * Creates an empty listing, then asks the server to import into it from the given url, returning
 * Success once both calls finish.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.host.CreateListingRequestBody
import io.galrerio.rentals.refactor.api.request.host.CreateListingWithImportRequestBody
import io.galrerio.rentals.refactor.data.Success

suspend fun HostRepositoryImpl.listingCreateWithAirbnb(url: String): Success {
    val response = apiService.listingsCreate(
        body = CreateListingRequestBody(
            listing = CreateListingRequestBody.Listing()
        )
    )

    // A null listing_id becomes an empty string rather than stopping the import call.
    val body = CreateListingWithImportRequestBody(
        response.listing_id ?: "",
        url
    )
    apiService.listingsCreateWithImport(body)
    return Success()
}
