/*
 * Data class implementing RegionApiContainer, where location, bbox and country_code may be null
 * and display names come from NameApiEntity or name_int.
 */
package io.galrerio.rentals.refactor.api.response.entity

import io.galrerio.rentals.refactor.api.response.entity.interfaces.RegionApiContainer
import io.galrerio.rentals.refactor.api.response.listing.BBoxApiEntity

data class GeoRegionApiEntity(
    override val location: LocationApiEntity?,
    val name: NameApiEntity,
    val name_int: String,
    val ranking: Int,
    override val bbox: BBoxApiEntity?,
    override val zoom: Int,
    override val country_code: String?,
) : RegionApiContainer {

    /**
     * Falls back to name_int when the localized name is empty or only whitespace.
     */
    override fun fullName(locale: String): String = name.getName(locale).ifBlank { name_int }
    override fun shortName(): String = name_int

}
