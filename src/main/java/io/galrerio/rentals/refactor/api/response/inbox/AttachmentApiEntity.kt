/*
 * Describes one inbox attachment by its file id, name, types, content URL and creation time.
 */
package io.galrerio.rentals.refactor.api.response.inbox

data class AttachmentApiEntity(
    val content_type: String,
    val content_url: String,
    val created_at: String,
    val file_id: String,
    val media_type: String,
    val name: String
)
