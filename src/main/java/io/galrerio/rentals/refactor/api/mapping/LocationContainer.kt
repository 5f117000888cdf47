/*
 * Describes any type that gives a location as latitude and longitude doubles.
 */
package io.galrerio.rentals.refactor.api.mapping

interface LocationContainer {
    val lat: Double
    val lon: Double
}
