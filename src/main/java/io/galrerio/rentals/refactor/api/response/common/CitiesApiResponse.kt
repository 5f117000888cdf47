/*
 * Holds the list of city entities, each a string id and a name.
 */
package io.galrerio.rentals.refactor.api.response.common

data class CitiesApiResponse(
    val list: List<CityApiEntity>
)
