/*
 * Upload body for one document page, with mime_type defaulting to image/jpeg.
 */
package io.galrerio.rentals.refactor.api.request.profile

data class KYCUploadBody(
    val content: String,
    val doc_page: Int,
    val doc_type: String,
    val md5: String,
    val mime_type: String = "image/jpeg")
