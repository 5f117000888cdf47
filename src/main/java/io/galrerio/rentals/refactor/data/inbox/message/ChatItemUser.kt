/*
 * Pairs a chat entity with a user's display fields: first and last names, avatar string and online
 * flag.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import app.entity.ChatEntity

data class ChatItemUser(
    val chatEntity: ChatEntity,
    val firstName: String,
    val lastName: String,
    val avatar: String,
    val isOnline: Boolean
)
