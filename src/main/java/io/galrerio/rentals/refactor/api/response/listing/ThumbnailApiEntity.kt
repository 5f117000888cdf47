package io.galrerio.rentals.refactor.api.response.listing

import ud.j_2

/**
 * Each size is read from the pixel-dimension key in its annotation; any may be null.
 */
data class ThumbnailApiEntity(
    @j_2(name = "1280x720")
    val medium: String?,
    @j_2(name = "1920x1080")
    val large: String?,
    @j_2(name = "480x360")
    val small: String?
)
