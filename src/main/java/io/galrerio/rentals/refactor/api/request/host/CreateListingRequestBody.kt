/*
 * Request body wrapping a single Listing, which itself declares no properties.
 */
package io.galrerio.rentals.refactor.api.request.host

data class CreateListingRequestBody (
    val listing: Listing
){
    /**
     * Listing is a plain class, so bodies compare equal only when they share the same Listing
     * instance.
     */
    class Listing(){

    }
}
