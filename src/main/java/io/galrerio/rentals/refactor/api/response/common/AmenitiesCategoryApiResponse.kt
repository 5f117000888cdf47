/*
 * Holds the list of amenity category entities returned by the API.
 */
package io.galrerio.rentals.refactor.api.response.common

import io.galrerio.rentals.refactor.api.response.entity.AmenityCategoryApiEntity

data class AmenitiesCategoryApiResponse(
    val list: List<AmenityCategoryApiEntity>
)
