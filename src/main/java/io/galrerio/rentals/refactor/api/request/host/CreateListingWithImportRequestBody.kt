/*
 * Request body pairing one listing id with a url; both are required and non-null.
 */
package io.galrerio.rentals.refactor.api.request.host

data class CreateListingWithImportRequestBody (
    val listing_id: String,
    val url: String
)
