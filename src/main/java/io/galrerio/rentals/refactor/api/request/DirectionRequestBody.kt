/*
 * Request body carrying an ordered list of location entities under coord.
 */
package io.galrerio.rentals.refactor.api.request

import io.galrerio.rentals.refactor.api.response.entity.LocationApiEntity

data class DirectionRequestBody(
    val coord: List<LocationApiEntity>,
)
