/*
 * Links a from value to a to value, with an optional policy.
 */
package io.galrerio.rentals.refactor.api.response.offers

data class ChainApiEntity(
    val from: String,
    val policy: PolicyApiEntity?,
    val to: String
)
