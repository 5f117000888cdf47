/*
 * Bounding-box result whose type, coordinate list and area are all nullable.
 */
package io.galrerio.rentals.refactor.api.response

data class BoundariesBBoxApiEntity(
        val type: String?,
        val bbox: List<Double>?,
        val area: Double?
)
