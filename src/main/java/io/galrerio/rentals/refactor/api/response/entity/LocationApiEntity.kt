/*
 * Latitude and longitude pair that satisfies LocationContainer directly through its constructor
 * properties.
 */
package io.galrerio.rentals.refactor.api.response.entity

import io.galrerio.rentals.refactor.api.mapping.LocationContainer

data class LocationApiEntity(
    override val lat: Double,
    override val lon: Double
) : LocationContainer
