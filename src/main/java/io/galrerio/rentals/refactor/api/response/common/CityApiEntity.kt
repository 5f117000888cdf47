/*
 * Pairs a city's string id with its display name.
 */
package io.galrerio.rentals.refactor.api.response.common

data class CityApiEntity(
    val id: String,
    val name: String
)
