/*
 * Request body of a type string and optional text, built from a ReviewReason by the companion
 * factory.
 */
package io.galrerio.rentals.refactor.api.request.host

import io.galrerio.rentals.refactor.data.host.ReviewReason

data class ReviewReasonRequestBody(
    val type: String,
    val text: String?
) {

    companion object {
        /**
         * Copies type and text field by field; a null reviewReason yields null instead of a body.
         */
        fun requestBookingBody(reviewReason: ReviewReason?): ReviewReasonRequestBody? {
            return if (reviewReason != null) {
                ReviewReasonRequestBody(
                    type = reviewReason.type,
                    text = reviewReason.text
                )
            } else {
                null
            }
        }
    }
}
