/*
 * Inputs of a similar-property search: nullable dates, required pax_group and property_id,
 * optional filters and promocode.
 */
package io.galrerio.rentals.refactor.api.request

class SearchSimilarRequestBody(
    val arrival: String?,

    val departure: String?,

    val pax_group: PaxGroupRequestBody,

    val property_id: String,

    val filters: SearchFilterRequestBody? = null,

    val promocode: String = ""
)
