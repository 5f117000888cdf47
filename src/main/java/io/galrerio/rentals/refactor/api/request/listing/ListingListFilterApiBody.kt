/*
 * Filter for listing list requests, where by_status stays null unless given.
 */
package io.galrerio.rentals.refactor.api.request.listing

data class ListingListFilterApiBody(
    val by_host_id: String,
    val by_status: String? = null
)
