/*
 * Holds a country as an id paired with a name, both strings.
 */
package io.galrerio.rentals.refactor.api.response.common

data class CountryApiEntity(val id: String,
                            val name: String)
