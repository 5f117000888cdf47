/*
 * Holds the list of amenity entities returned by the API.
 */
package io.galrerio.rentals.refactor.api.response.common

import io.galrerio.rentals.refactor.api.response.entity.AmenityApiEntity

data class AmenitiesApiResponse(
    val list: List<AmenityApiEntity>
)
