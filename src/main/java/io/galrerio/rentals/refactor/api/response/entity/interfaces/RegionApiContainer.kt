/*
 * Contract for region objects: a locale-dependent full name, a short name, an optional bounding
 * box, country code and location, and a required integer zoom.
 */
package io.galrerio.rentals.refactor.api.response.entity.interfaces

import io.galrerio.rentals.refactor.api.response.entity.LocationApiEntity
import io.galrerio.rentals.refactor.api.response.listing.BBoxApiEntity

interface RegionApiContainer {
    fun fullName(locale: String): String
    fun shortName(): String

    val bbox: BBoxApiEntity?
    val country_code: String?
    val location: LocationApiEntity?
    val zoom: Int
}
