/*
 * Boundaries response wrapper; boundaries is nullable, so callers must handle its absence.
 */
package io.galrerio.rentals.refactor.api.response

data class BoundariesApiResponse(
        val boundaries: BoundariesApiEntity?
)
