/*
 * Holds three optional strings, each read from the JSON key that names its pixel size.
 */
package io.galrerio.rentals.refactor.api.response.listing

import com.squareup.moshi.Json

data class ThumbnailApiEntity(
    @Json(name = "1280x720")
    val medium: String?,
    @Json(name = "1920x1080")
    val large: String?,
    @Json(name = "480x360")
    val small: String?
)
