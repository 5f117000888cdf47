/*
 * Adapts a guest record from an inbox offer response to UserApiContainer, working out each
 * property on every read from the raw snake_case fields. Wrapped optional values come back as
 * empty text or zero, never null, so callers need no null checks.
 */
package io.galrerio.rentals.refactor.api.response.inbox.offer

import io.galrerio.rentals.refactor.api.response.profile.UserApiContainer
import java.util.Calendar
import java.util.Date

data class Guest(
    val account_id: String,
    val avatar_url: ValueApiEntity,
    val email: ValueApiEntity,
    val first_name: String,
    val joined_at: DateApiEntity,
    val last_name: String,
    val location: ValueApiEntity,
    val phone: ValueApiEntity,
    val profile_id: String,
    val online_status: String?,
    val reviews_count: ValueApiEntity
) : UserApiContainer {

    /**
     * A null status or any status other than exact lowercase "online", such as "Online", reads as
     * offline.
     */
    override val isOnline: Boolean get() {
        return online_status.equals("online")
    }

    override val accountId: String get() {
        return account_id
    }

    override val avatarUrl: String get() {
        return avatar_url.value ?: ""
    }

    override val firstName: String get() {
        return first_name
    }

    /**
     * Builds a new Date on each read and ignores nanos, so the result only goes down to whole
     * seconds.
     */
    override val joinedAt: Date get() {
        val calendar = Calendar.getInstance()
        // joined_at holds seconds since the epoch; the calendar expects milliseconds
        calendar.timeInMillis = joined_at.seconds.toLong() * 1000
        return calendar.getTime()
    }

    override val lastName: String get() {
        return last_name
    }

    override val phoneNumber: String get() {
        return phone.value ?: ""
    }

    override val profileId: String get() {
        return profile_id
    }

    override val reviewsCount: Int get() {
        // A missing or non-numeric count, such as "12+", yields 0 instead of throwing.
        return reviews_count.value?.toIntOrNull() ?: 0
    }

    override val userLocation: String get() {
        return location.value ?: ""
    }
}
