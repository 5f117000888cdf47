/*
 * Carries a single nullable from string, the only value this entity holds.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class MoreApiEntity(
    val from: String?
)
