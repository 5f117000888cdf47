/*
 * Groups verification status lists; phones holds String elements, while the other four lists hold
 * untyped Any.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class VerifyApiStatusResponse(
    val approved: List<Any>,
    val emails: List<Any>,
    val identity_id: String,
    val modified_at: String,
    val pending: List<Any>,
    val phones: List<String>,
    val rejected: List<Any>
)
