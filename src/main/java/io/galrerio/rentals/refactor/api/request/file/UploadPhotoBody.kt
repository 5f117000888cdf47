/*
 * Holds the fields of a file upload body; mime_type defaults to the JPEG constant, and the
 * companion constants give the mime and media type values.
 */
package io.galrerio.rentals.refactor.api.request.file

data class UploadPhotoBody(
        val content: String,
        val md5: String,
        val media_type: String,
        val name: String,
        val mime_type: String = MIME_TYPE_IMAGE
){
    companion object{
        const val MIME_TYPE_PDF = "application/pdf"
        const val MIME_TYPE_IMAGE = "image/jpeg"
        const val MEDIA_TYPE_PHOTOS = "photos"
        const val MEDIA_TYPE_AVATARS = "avatars"
        const val MEDIA_CHAT = "chat_files"
    }
}
