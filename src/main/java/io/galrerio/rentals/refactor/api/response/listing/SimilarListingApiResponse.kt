/*
 * Wraps the list of similar listing entities that make up this response.
 */
package io.galrerio.rentals.refactor.api.response.listing

import io.galrerio.rentals.refactor.api.response.entity.ListingSimilarApiEntity

data class SimilarListingApiResponse(
    val listing: List<ListingSimilarApiEntity>
)
