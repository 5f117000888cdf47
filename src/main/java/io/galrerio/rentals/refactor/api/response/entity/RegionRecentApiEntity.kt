/*
 * Immutable data holder for one region record: two name forms, a location, osm identifiers, region
 * id and zoom.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class RegionRecentApiEntity(
    val full_name: NameApiEntity,
    val full_name_int: String,
    val location: LocationApiEntity,
    val name: NameApiEntity,
    val name_int: String,
    val osm_id: String,
    val osm_type: String,
    val region_id: String,
    val zoom: Int
)
