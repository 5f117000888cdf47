/*
 * Carries one region's display and map data and implements RegionApiContainer; location, bbox,
 * photos, priority and country_code may be null.
 */
package io.galrerio.rentals.refactor.api.response.entity

import io.galrerio.rentals.refactor.api.response.entity.interfaces.RegionApiContainer
import io.galrerio.rentals.refactor.api.response.listing.BBoxApiEntity

data class RegionApiEntity(
    override val location: LocationApiEntity?,
    val min_price: Int,
    val name: NameApiEntity,
    val name_int: String,
    override val bbox: BBoxApiEntity?,
    val photo: String,
    val photos: List<PhotoInfo>?,
    override val zoom: Int,
    val priority: Int?,
    override val country_code: String?,
) : RegionApiContainer {
    // Falls back to the international name when the localized one is blank.
    override fun fullName(locale: String): String {
        // This local name shadows the name property for the rest of the method.
        val name = name.getName(locale)
        return if (name.isBlank()) name_int else name
    }

    /**
     * Returns name_int whatever the locale.
     */
    override fun shortName(): String {
        return name_int
    }
}
