/*
 * Holds the list of bedroom type entities returned by the API.
 */
package io.galrerio.rentals.refactor.api.response.common

import io.galrerio.rentals.refactor.api.response.entity.BedroomTypeApiEntity

data class BedroomTypesApiResponse(
    val list: List<BedroomTypeApiEntity>
)
