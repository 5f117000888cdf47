/*
 * Holds the result of a file upload as one nested File record, with its URL, types, owner, parent
 * and size in bytes.
 */
package io.galrerio.rentals.refactor.api.response.file

data class UploadFilesResponse(
    val file: File,
) {
    data class File(
        val content_type: String,
        val content_url: String,
        val created_at: String,
        val file_id: String,
        val media_type: String,
        val name: String,
        val owner_id: String,
        val parent_id: String,
        val size_bytes: Int,
    )
}
