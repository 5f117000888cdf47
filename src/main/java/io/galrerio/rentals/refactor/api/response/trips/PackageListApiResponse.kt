/*
 * Wraps one page of packages, where pager may be null but list is always required.
 */
package io.galrerio.rentals.refactor.api.response.trips

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity
import io.galrerio.rentals.refactor.api.response.entity.trip.PackageApiEntity

data class PackageListApiResponse(
    val pager: PagerApiEntity?,
    val list: List<PackageApiEntity>
)
