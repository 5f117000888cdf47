/*
 * Stores a recent search, with arrival and departure kept as raw strings, plus filters, pax_group
 * and regions.
 */
package io.galrerio.rentals.refactor.api.response.entity

import io.galrerio.rentals.refactor.api.response.SearchFilterApiEntity

data class RecentSearchApiEntity(
    val arrival: String,
    val departure: String,
    val filters: SearchFilterApiEntity,
    val pax_group: PaxGroupApiEntity,
    val regions: List<RegionRecentApiEntity>
)
