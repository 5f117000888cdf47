/*
 * Holds the list of bedding dimension entities returned by the API.
 */
package io.galrerio.rentals.refactor.api.response.common

import io.galrerio.rentals.refactor.api.response.entity.BeddingDimensionApiEntity

data class BeddingDimensionApiResponse(
    val list: List<BeddingDimensionApiEntity>
)
