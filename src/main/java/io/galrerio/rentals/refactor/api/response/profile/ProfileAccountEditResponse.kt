/*
 * Wraps a single Profile holding identity, contact, avatar, billing and guest-score data. Ids,
 * names, gender, profile type and the partner flag are non-null; every other field may be null.
 */
package io.galrerio.rentals.refactor.api.response.profile

import io.galrerio.rentals.refactor.api.response.reviews.ScoreApiEntity

data class ProfileAccountEditResponse (
        val profile: Profile
)
{
    data class Profile (
        val profile_id: String,
        val account_id: String,
        val billing_info: BillingInfo?,
        val profile_type: String,
        val created_at: String?,
        val joined_at: String?,
        val first_name: String,
        val last_name: String,
        val avatar_url: String?,
        val avatar_file: AvatarFile?,
        val nationality: String?,
        val gender: String,
        val phone_country: String?,
        val phone_number: String?,
        val email: String?,
        val guest_score: ScoreApiEntity?,
        val is_partner: Boolean,
        val birthday: String?
        )
    {


        /**
         * Holds only an optional error string for billing.
         */
        data class BillingInfo(
                val error: String?
        )

        /**
         * A file reference for the avatar; content_url may be null even when file_id is set.
         */
        data class AvatarFile(
                val file_id: String,
                val content_url: String?
        )
    }
}
