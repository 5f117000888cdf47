/*
 * Carries one identity's verification status as approved, pending and rejected string lists,
 * alongside its emails, phones and modification time.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class KycApiStatusResponse(
        val approved: List<String>,
        val emails: List<String>,
        val identity_id: String,
        val modified_at: String,
        val pending: List<String>,
        val phones: List<String>,
        val rejected: List<String>,
)
