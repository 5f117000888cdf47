/*
 * Wraps a list of property styles as a single response object.
 */
package io.galrerio.rentals.refactor.api.response.common

import io.galrerio.rentals.refactor.api.response.entity.PropertyStyleApiEntity

data class PropertyStyleResponse(val list: List<PropertyStyleApiEntity>)
