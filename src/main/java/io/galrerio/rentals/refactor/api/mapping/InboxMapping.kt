/*
 * Converts chat API data into inbox chat rows and message view models. fromChatApiToPageResult
 * sends each API message through fromApiToChatMessage. Messages from the current user or the chat
 * partner become outgoing or incoming text, PDF or image items. Messages from any other sender
 * become status, action or host-offer items, chosen by their tag event. The host-offer path
 * decodes a Base64 JSON payload and fetches the offer status from the server, which is why that
 * chain suspends. Several steps use !! and throw a NullPointerException when an expected member,
 * sender, event or payload is missing.
 */
package io.galrerio.rentals.refactor.api.mapping

import android.util.Base64
import app.chat.ChatViewModel.ChatActionType
import com.karta.R
import io.galrerio.rentals.refactor.api.request.inbox.MessageApiContainer
import io.galrerio.rentals.refactor.api.request.offer.FilterOfferRequestBody
import io.galrerio.rentals.refactor.api.request.offer.OfferRequestBody
import io.galrerio.rentals.refactor.api.response.inbox.ChatApiEntity
import io.galrerio.rentals.refactor.api.response.inbox.ChatApiResponse
import io.galrerio.rentals.refactor.api.response.inbox.MessageEventApiEntity
import io.galrerio.rentals.refactor.api.response.inbox.offer.MessageOfferApiEntity
import io.galrerio.rentals.refactor.api.service.TripApiService
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.message.GuestBookingRequestMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.IncomingImageMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.IncomingPDFMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.IncomingTextMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity
import io.galrerio.rentals.refactor.data.inbox.message.MessageEvent
import io.galrerio.rentals.refactor.data.inbox.message.MessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingImageMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingTextMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.StatusMessageItem
import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.utils.profile.AccountType
import logging.AppLogger
import com.squareup.moshi.Moshi

object InboxMapping {

    /**
     * The current account's own member supplies the chat type, and the other participant becomes
     * the user shown for the chat.
     */
    fun fromApiToModel(chatApiEntity: ChatApiEntity, accountId: String): ChatItem {
        // The API sends unread as text; text that is not a number gives null, which becomes 0
        // below, so "3" gives 3 and "" gives 0.
        val unread = chatApiEntity.unread.toIntOrNull()
        // Throws if accountId is not among the chat's members.
        val accountType = chatApiEntity.members.find {
            it.account_id == accountId
        }!!.profile_type

        // Takes the first member that is not the current account; if every member is the current
        // account, the first member is used instead.
        val user = chatApiEntity.members.find {
            it.account_id != accountId
        } ?: chatApiEntity.members.first()

        return ChatItem(
            chatApiEntity.group_id,
            chatApiEntity.listing_id,
            accountType,
            ReviewMapping.fromGuestApiToModel(user)!!,
            chatApiEntity.last_message?.messageTextContent() ?: "",
            chatApiEntity.updated_at,
            unread ?: 0,
            ""
        ).apply {
            lastMessageText = chatApiEntity.last_message?.messageTextContent() ?: ""

        }
    }

    /**
     * Maps a page of API messages and puts the already loaded items after them, so the new page
     * comes first. Messages are mapped one at a time, so each host offer message makes its own
     * network request before the next is mapped.
     */
    suspend fun fromChatApiToPageResult(
        moshi: Moshi,
        tripApiService: TripApiService,
        items: List<AdapterEntity>,
        response: ChatApiResponse,
        chatItem: ChatItem,
        currentUser: UserEntity
    ): PagerResult = PagerResult(
        response.list.map { fromApiToChatMessage(moshi, tripApiService, it, chatItem, currentUser) }
            .plus(items),
        CommonMapping.fromApiToModel(response.pager)
    )

    suspend fun fromApiToChatMessage(
        moshi: Moshi,
        tripApiService: TripApiService,
        messageApiContainer: MessageApiContainer,
        chatItem: ChatItem,
        currentUser: UserEntity
    ): MessageEntity {
        AppLogger.debug("Message tagEvent: %s", messageApiContainer.tagEvent())
        // A message from either the current user or the chat partner is treated as a person's
        // message; any other sender id goes to the event branch.
        return if (messageApiContainer.messageSenderId() == currentUser.accountId ||
            messageApiContainer.messageSenderId() == chatItem.user.accountId
        ) {
            createChatUserMessage(messageApiContainer, currentUser, chatItem)
        } else {
            val message = fromApiToModel(messageApiContainer)!!
            // Only a host's chat with the tag "booking_host_offer_received" needs the offer
            // lookup; every other event goes through the tag table.
            if (chatItem.chatType == AccountType.HOST &&
                messageApiContainer.tagEvent() == "booking_host_offer_received"
            ) {
                offerReceived(moshi, tripApiService, chatItem, message, messageApiContainer)
            } else {
                getGuestBookingRequestMessageItem(message, messageApiContainer)
            }
        }
    }

    /**
     * The message is outgoing when its sender is the current user. Only the first attachment
     * counts: content type "application/pdf" gives a PDF item, any other type gives an image item,
     * and no attachment gives a text item.
     */
    fun createChatUserMessage(
        messageApiEntity: MessageApiContainer,
        currentUser: UserEntity,
        chatItem: ChatItem?
    ): MessageEntity = fromApiToModel(messageApiEntity)!!.let { message ->

        if (messageApiEntity.messageSenderId() == currentUser.accountId) {
            messageApiEntity.attachment.firstOrNull()?.let { attachment ->
                if (attachment.content_type == "application/pdf") {
                    OutgoingPDFMessageItem(
                        message,
                        attachment.content_url,
                        currentUser,
                        attachment.name
                    )
                } else {
                    OutgoingImageMessageItem(
                        message,
                        attachment.content_url,
                        currentUser
                    )
                }
            } ?: OutgoingTextMessageItem(
                message,
                currentUser
            )
        } else {
            // Falls back to the chat's user when the sender maps to null; in that case chatItem
            // must not be null.
            val user =
                ReviewMapping.fromGuestApiToModel(messageApiEntity.messageSender())
                    ?: chatItem!!.user
            messageApiEntity.attachment.firstOrNull()?.let {
                if (it.content_type == "application/pdf") {
                    IncomingPDFMessageItem(message, it.content_url, it.name, user)
                } else {
                    IncomingImageMessageItem(message, it.content_url, user)
                }
            } ?: IncomingTextMessageItem(message, user)
        }
    }

    private fun getGuestBookingRequestMessageItem(
        message: MessageItem,
        messageApiContainer: MessageApiContainer
    ): MessageEntity {
        // Maps a tag event to an action type and a button label resource; tags not listed give
        // null.
        val actionPair = when (messageApiContainer.tagEvent()) {
            "review_guest_written1",
            "review_guest_written2",
            "review_host_written1",
            "review_host_written2" -> Pair(ChatActionType.VIEW_REVIEWS, R.string.chat_open_reviews)
            "booking_guest_offer_accepted",
            "booking_guest_special_accepted",
            "booking_guest_autoconfirmed",
            "booking_host_autoconfirmed",
            "booking_host_special_accepted",
            "booking_host_offer_accepted",
            "booking_guest_offer_sent" -> Pair(
                ChatActionType.VIEW_ITINERARY,
                R.string.trip_details_itinerary
            )
            "review_guest_reminder1",
            "review_guest_reminder2",
            "review_guest_reminder3",
            "review_host_reminder1",
            "review_host_reminder2",
            "review_host_reminder3" -> Pair(ChatActionType.LEAVE_REVIEW, R.string.trip_review_title)
            "booking_guest_special_you_declined",
            "booking_guest_offer_expired",
            "booking_guest_offer_declined",
            "booking_guest_special_expired" -> Pair(
                ChatActionType.KEEP_SEARCHING,
                R.string.inbox_apartment_keep_searching
            )
            else -> null
        }
        // A matched tag needs messageEvent() to be non-null; an unmatched tag becomes a plain
        // StatusMessageItem.
        return actionPair?.let {
            GuestBookingRequestMessageItem(
                message,
                fromApiToModel(messageApiContainer.messageEvent()!!),
                it.first,
                it.second
            )
        } ?: StatusMessageItem(message)
    }

    /**
     * Returns null only for null input. The text comes from messageTextContent(false) and is
     * trimmed. The status is SEEN when readBy has more than one entry, for example the sender plus
     * one reader; otherwise it is SENT.
     */
    fun fromApiToModel(messageApiEntity: MessageApiContainer?): MessageItem? =
        messageApiEntity?.let {
            MessageItem(
                it.messageId(),
                it.messageTextContent(false).trim(),
                it.chatId(),
                it.messageSentDate(),
                if (it.readBy().size > 1) MessageItem.MessageStatus.SEEN else MessageItem.MessageStatus.SENT,
                it.tagEvent()
            )
        }

    fun fromApiToModel(event: MessageEventApiEntity): MessageEvent {

        return MessageEvent(
            event.subject,
            event.content
        )
    }

    /**
     * Combines the offer id decoded from the message with the offer's current status fetched from
     * the server, and attaches the chat partner as the user.
     */
    suspend fun offerReceived(
        moshi: Moshi,
        tripApiService: TripApiService,
        chatItem: ChatItem,
        messageItem: MessageItem,
        messageApiContainer: MessageApiContainer
    ): HostBookingRequestMessageItem {
        val user = chatItem.user
        // The offer payload arrives as Base64-encoded JSON
        val offerData: MessageOfferApiEntity =
            moshi.adapter(MessageOfferApiEntity::class.java)
                .fromJson(String(Base64.decode(messageApiContainer.contentBytes(), 0)))!!

        // Asks for offers filtered by this offer id and takes the first one; an empty list throws
        // NoSuchElementException.
        val offerApiEntity = tripApiService.getOffers(
            OfferRequestBody(
                FilterOfferRequestBody(by_offer_id = offerData.offer_id),
                null
            )
        ).list.first()

        // The user here is always the chat partner from chatItem, not the message sender.
        return HostBookingRequestMessageItem(
            messageItem,
            offerApiEntity.status,
            offerData.offer_id,
            fromApiToModel(messageApiContainer.messageEvent()!!),
            user
        )
    }


}
