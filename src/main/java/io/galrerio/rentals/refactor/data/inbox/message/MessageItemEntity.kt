package io.galrerio.rentals.refactor.data.inbox.message

import app.entity.MessageEntity2
import app.entity.UserEntity2

/**
 * Bundles a stored message with its user record and an untyped playlists list.
 */
data class MessageItemEntity(
        val message: MessageEntity2,
        val user: UserEntity2,
        val playlists: List<Any>
)
