/*
 * Carries a host listing's photos as a map from string keys to photo records, each with an order
 * and a file.
 */
package io.galrerio.rentals.refactor.api.response.host

data class HostListingPhotosResponse(
    val photos: Map<String, Photos>
) {
    data class Photos(
        val photo_id: String,
        val order: Int,
        val file: File,
    ) {
        data class File(
            val content_url: String,
            val file_id: String,
        )
    }
}
