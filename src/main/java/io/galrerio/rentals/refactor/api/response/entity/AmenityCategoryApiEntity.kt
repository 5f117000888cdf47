/*
 * A named category with an icon, whose amenities are listed as plain strings.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class AmenityCategoryApiEntity(
        val amenities: List<String>,
        val code: String,
        val icon: String,
        val name: NameApiEntity
)
