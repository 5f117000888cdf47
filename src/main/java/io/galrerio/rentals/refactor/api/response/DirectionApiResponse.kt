/*
 * Direction response holding the driving and walking results side by side; neither field is
 * nullable.
 */
package io.galrerio.rentals.refactor.api.response

import io.galrerio.rentals.refactor.api.response.entity.direction.DrivingApiEntity
import io.galrerio.rentals.refactor.api.response.entity.direction.WalkingApiEntity

data class DirectionApiResponse(
        val driving: DrivingApiEntity,
        val walking: WalkingApiEntity
)
