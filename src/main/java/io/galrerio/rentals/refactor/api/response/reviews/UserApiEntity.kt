/*
 * Holds a user record as the API returns it, with snake_case fields, and exposes it through
 * UserApiContainer by forwarding each camelCase property to its matching raw field.
 */
package io.galrerio.rentals.refactor.api.response.reviews

import io.galrerio.rentals.refactor.api.response.profile.UserApiContainer
import java.util.Date

data class UserApiEntity(
    val account_id: String,
    val avatar_url: String,
    val first_name: String,
    val joined_at: Date,
    val langs_spoken_names: List<String>?,
    val last_name: String,
    val location: String,
    val online_status: String,
    val profile_id: String,
    val profile_type: String = "guest",
    val phone: String?,
    val reviews_count: Int,
    val email: String?
) : UserApiContainer {

    override val accountId: String
        get() = account_id
    override val avatarUrl: String
        get() = avatar_url
    override val firstName: String
        get() = first_name
    override val joinedAt: Date
        get() = joined_at
    override val lastName: String
        get() = last_name

    /**
     * A null phone becomes an empty string, so callers always get a non-null value.
     */
    override val phoneNumber: String
        get() = phone.orEmpty()
    override val profileId: String
        get() = profile_id
    override val reviewsCount: Int
        get() = reviews_count
    override val userLocation: String
        get() = location

    override val isOnline: Boolean get() {
        // The match is exact and case-sensitive, so any other status string, including other
        // capitalisations, reads as offline.
        return online_status == "online"
    }
}
