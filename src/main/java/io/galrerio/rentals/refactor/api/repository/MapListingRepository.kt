/*
 * Declares suspend map operations that build route points from a list of locations and look up
 * region info for a device location.
 */
package io.galrerio.rentals.refactor.api.repository

import android.location.Location
import org.osmdroid.util.GeoPoint
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.RegionItem

interface MapListingRepository {
    suspend fun getDirection(locations: List<LocationItem>): ResultWrapper<List<GeoPoint>>
    /**
     * The wrapped result may hold a null region.
     */
    suspend fun getLocationInfo(location: Location): ResultWrapper<RegionItem?>
}
