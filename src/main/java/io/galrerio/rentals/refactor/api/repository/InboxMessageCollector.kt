package io.galrerio.rentals.refactor.api.repository

import androidx.room.withTransaction
import app.entity.ChatEntity
import app.entity.MessageEntity as MessageEntity2
import io.galrerio.rentals.refactor.api.mapping.InboxMapping
import io.galrerio.rentals.refactor.api.mapping.ReviewMapping
import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity
import kotlinx.coroutines.flow.FlowCollector

internal class InboxMessageCollector<T>(
    private val collector: FlowCollector<MessageEntity>,
    private val repository: SocketRepositoryImpl
) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val apiEntity = value as SocketApiEntity?

        if (apiEntity != null) {
            val receivedMessage = MessageEntity2(
                apiEntity.messageId(),
                apiEntity.messageTextContent(),
                apiEntity.chatId(),
                apiEntity.messageSenderId(),
                apiEntity.messageSentDate(),
                apiEntity.tagEvent()
            )


            val room = repository.appBase


            // Store the message and bump the unread count of its chat
            room.withTransaction {

                // This runs inside the transaction, so if the chat update fails, this insert is
                // rolled back too.
                repository.appBase.userDao().insert(receivedMessage)

                val chatInfo = repository.appBase.chatDao().getById(receivedMessage.chatId)
                // A message for an unknown chat is still stored. Only the chat row update is
                // skipped.
                if (chatInfo != null) {
                    // Copies the chat row and points it at this message. The unread count goes up
                    // by one, for example from 3 to 4.
                    val updatedChatInfo = ChatEntity(
                        id = chatInfo.id,
                        listingId = chatInfo.listingId,
                        chatType = chatInfo.chatType,
                        userOwnerId = chatInfo.userOwnerId,
                        lastMessageId = receivedMessage.id,
                        updatedAt = receivedMessage.createdAt,
                        unread = chatInfo.unread + 1,
                        statusBooking = chatInfo.statusBooking
                    )
                    repository.appBase.chatDao().insert(updatedChatInfo)
                }
            }

        }

        // This runs even when apiEntity is null; a null entity emits nothing.
        val userApiEntityGuest = repository.userUtilService.currentUser
        // Throws NullPointerException when the current user does not map to a model.
        val userEntity = ReviewMapping.fromGuestApiToModel(userApiEntityGuest)!!
        val chatEntity = apiEntity?.let { InboxMapping.createChatUserMessage(it, userEntity, null) }
        chatEntity?.let {
            collector.emit(it)
        }
    }
}
