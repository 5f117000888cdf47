/*
 * Request body that wraps a single nested Data record of contact details.
 */
package io.galrerio.rentals.refactor.api.request.host

data class ContactUsRequestBody (
    val data: Data
) {
    /**
     * All six fields are non-null strings, so every one must be supplied.
     */
    data class Data(
        val country: String,
        val email: String,
        val name: String,
        val phone: String,
        val source: String,
        val properties: String
    )
}
