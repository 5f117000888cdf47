/*
 * Groups a chat entity with its user and an optional message that may be null.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import app.entity.ChatEntity
import app.entity.MessageEntity
import app.entity.UserEntity

data class ChatItemEntity(
    val chatEntity: ChatEntity,
    val user: UserEntity,
    val message: MessageEntity?
)
