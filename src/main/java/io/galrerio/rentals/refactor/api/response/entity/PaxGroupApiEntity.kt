/*
 * Same fields as PaxApiEntity: an adult count plus an optional child ages list.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class PaxGroupApiEntity(
    val adults: Int,
    val child_ages: List<Int>?,
)
