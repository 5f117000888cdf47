/*
 * Holds one chat's data: the listing and owner it belongs to, its last message id (null when there
 * is none), its unread count and its booking status.
 */
package app.entity

import java.util.Date

data class ChatEntity(
    val id: String,
    val listingId: String,
    val chatType: String,
    val userOwnerId: String,
    val lastMessageId: String?,
    val updatedAt: Date,
    val unread: Int,
    val statusBooking: String
)
