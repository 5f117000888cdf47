package io.galrerio.rentals.refactor.api.repository

import android.location.Location
import hl.f_2
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.RegionItem

/**
 * Both lookups report their outcome wrapped in ResultWrapper rather than as bare values.
 */
interface MapListingRepository {
    suspend fun getDirection(locations: List<LocationItem>): ResultWrapper<List<f_2>>
    suspend fun getLocationInfo(location: Location): ResultWrapper<RegionItem>
}
