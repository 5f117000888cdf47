/*
 * Declares read-only profile fields that implementers must expose; joinedAt alone is a Date,
 * unlike PwReset's string timestamps.
 */
package io.galrerio.rentals.refactor.api.response.profile

import java.util.Date

interface UserApiContainer {
    val userLocation: String
    val profileId: String
    val accountId: String
    val firstName: String
    val lastName: String
    val phoneNumber: String
    val joinedAt: Date
    val avatarUrl: String
    val reviewsCount: Int
    val isOnline: Boolean

}
