/*
 * Holds a state as an id paired with a name, both strings.
 */
package io.galrerio.rentals.refactor.api.response.common

data class StateApiEntity(val id: String,
                          val name: String)
