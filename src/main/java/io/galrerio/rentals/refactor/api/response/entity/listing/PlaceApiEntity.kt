/*
 * Holds a country with a city that defaults to empty when left out.
 */
package io.galrerio.rentals.refactor.api.response.entity.listing

data class PlaceApiEntity(
    val city: String = "",
    val country: String
)
