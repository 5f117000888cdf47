/*
 * Request body for one group: the adult count, the children's ages, and optional first and last
 * names.
 */
package io.galrerio.rentals.refactor.api.request

data class PaxGroupRequestBody(
    val adults: Int,
    val child_ages: List<Int>,
    val names: List<Name>? = null,
) {
    data class Name(
        val first: String,
        val last: String
    )
}
