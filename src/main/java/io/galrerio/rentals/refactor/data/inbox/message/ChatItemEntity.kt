package io.galrerio.rentals.refactor.data.inbox.message

import app.entity.ChatEntity
import app.entity.MessageEntity2
import app.entity.UserEntity2

/**
 * message is nullable, so a chat item can exist without any message entity.
 */
data class ChatItemEntity(
    val chatEntity: ChatEntity,
    val user: UserEntity2,
    val message: MessageEntity2?
)
