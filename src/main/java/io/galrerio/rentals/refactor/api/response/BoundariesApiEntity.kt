/*
 * Region boundary from the API; only bbox and multipolygon are nullable.
 */
package io.galrerio.rentals.refactor.api.response

data class BoundariesApiEntity(
        val area: Double,
        val bbox: String?,
        val multipolygon: String?,
        val name: String,
        val name_full: String,
        val region_id: String
)
