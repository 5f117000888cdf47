/*
 * Request body for a bounding box, given as four Double fields named e, w, n and s.
 */
package io.galrerio.rentals.refactor.api.request

data class BBoxRequestBody(
    val e: Double,
    val w: Double,
    val n: Double,
    val s: Double,
)
