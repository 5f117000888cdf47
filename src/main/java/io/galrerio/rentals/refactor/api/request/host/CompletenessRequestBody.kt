/*
 * Request body holding a list of listing id strings, in their given order.
 */
package io.galrerio.rentals.refactor.api.request.host

data class CompletenessRequestBody(
    val listing_ids: List<String>
)
