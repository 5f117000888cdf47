/*
 * Wraps a list of state entities as a single response object.
 */
package io.galrerio.rentals.refactor.api.response.common

data class StatesApiResponse(val list: List<StateApiEntity>)
