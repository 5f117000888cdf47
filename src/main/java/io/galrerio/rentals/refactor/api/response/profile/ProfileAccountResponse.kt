/*
 * Holds a profile account payload as nested immutable data classes. Info groups one Account, a
 * list of Profile entries, a session typed by ProfileSessionsResponse.Data, and an optional
 * Verified block.
 */
package io.galrerio.rentals.refactor.api.response.profile

import io.galrerio.rentals.refactor.api.response.reviews.ScoreApiEntity

data class ProfileAccountResponse(
    val info: Info
) {
    data class Info(
        val account: Account,
        val profiles: List<Profile>,
        val session: ProfileSessionsResponse.Data,
        val verified: Verified?
    ) {
        /**
         * Info declares this block nullable, so callers must handle its absence as well as empty
         * lists.
         */
        data class Verified(
            val docs: List<String>,
            val emails: List<String>,
            val phones: List<String>
        )

        /**
         * Only password and twofa_method may be null; every other field is required.
         */
        data class Account(
            val account_id: String,
            val account_type: String,
            val created_at: String,
            val email: String,
            val password: String?,
            val phone: String,
            val totp_verified: Boolean,
            val twofa_method: String?,
            val auto_generated: Boolean
        )

        /**
         * Carries nothing but an optional error string.
         */
        data class BillingInfo(
            val error: String?
        )

        /**
         * avatar_url, email and phone are nullable but default to an empty string, so leaving them
         * out of a constructor call yields "" rather than null.
         */
        data class Profile(
            val account_id: String,
            val avatar_url: String? = "",
            val billing_info: BillingInfo?,
            val email: String? = "",
            val first_name: String = "",
            val last_name: String = "",
            val gender: String = "",
            val joined_at: String = "",
            val langs_spoken_names: List<String>,
            val nationality: String?,
            val phone_country: String?,
            val phone_number: String?,
            val profile_id: String,
            val profile_type: String,
            val online_status: String,
            val guest_score: ScoreApiEntity?,
            val reviews_count: Int?,
            val phone: String? = ""
        )
    }
}
