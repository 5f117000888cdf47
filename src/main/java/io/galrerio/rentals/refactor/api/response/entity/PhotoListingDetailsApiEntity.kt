/*
 * Holds a content URL and a file id, plus optional thumbnails from the listing package.
 */
package io.galrerio.rentals.refactor.api.response.entity

import io.galrerio.rentals.refactor.api.response.listing.ThumbnailApiEntity

data class PhotoListingDetailsApiEntity(
    val content_url: String,
    val file_id: String,
    val thumbnails: ThumbnailApiEntity?,
)
