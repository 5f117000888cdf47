/*
 * Search context for a visit: nullable arrival and departure, and a required pax_group.
 */
package io.galrerio.rentals.refactor.api.request

class SearchVisitRequestBody(
    val arrival: String?,

    val departure: String?,

    val pax_group: PaxGroupRequestBody
)
