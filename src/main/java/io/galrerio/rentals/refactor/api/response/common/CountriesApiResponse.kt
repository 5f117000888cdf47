/*
 * Holds the list of country entities returned by the API.
 */
package io.galrerio.rentals.refactor.api.response.common

data class CountriesApiResponse(
    val list: List<CountryApiEntity>
)
