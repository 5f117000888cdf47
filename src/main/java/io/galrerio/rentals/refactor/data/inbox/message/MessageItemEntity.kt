/*
 * Bundles a message entity with its user and an untyped playlist list.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import app.entity.MessageEntity
import app.entity.UserEntity

data class MessageItemEntity(
        val message: MessageEntity,
        val user: UserEntity,
        val playlists: List<Any>
)
