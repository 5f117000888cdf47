/*
 * Holds an adult count and an optional list of child ages.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class PaxApiEntity(
    val adults: Int,
    val child_ages: List<Int>?,
)
