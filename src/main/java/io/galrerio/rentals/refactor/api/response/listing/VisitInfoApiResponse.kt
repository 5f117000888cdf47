/*
 * Wraps one visit entity, which holds the search and the switch list.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class VisitInfoApiResponse(
    val visit: VisitApiEntity
)
