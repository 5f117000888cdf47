/*
 * Handles inbox chats: sending messages, listing chat groups and messages, starting a chat,
 * marking it seen and fetching booking status entries. Every call is a POST with a request body,
 * and each has its own response type apart from sendMessage, which returns the created message
 * entity.
 */
package io.galrerio.rentals.refactor.api.service

import io.galrerio.rentals.refactor.api.request.inbox.ChatRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.ChatStatusBookingRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.CreateChatRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.CreateEmptyChatRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.CreateMessageRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.InboxRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.SeenChatRequestBody
import io.galrerio.rentals.refactor.api.response.inbox.ChatAggregationListApiResponse
import io.galrerio.rentals.refactor.api.response.inbox.ChatApiResponse
import io.galrerio.rentals.refactor.api.response.inbox.CreateChatApiResponse
import io.galrerio.rentals.refactor.api.response.inbox.InboxApiResponse
import io.galrerio.rentals.refactor.api.response.inbox.MessageApiEntity
import io.galrerio.rentals.refactor.api.response.inbox.SeenChatApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * **`MessageApiService`** - сервис для работы с сообщениями и чатами.
 */

interface MessageApiService {

    /**
     * Returns the created message as MessageApiEntity rather than a list or wrapper.
     */
    @POST("messages/create")
    suspend fun sendMessage(@Body body: CreateMessageRequestBody): MessageApiEntity

    /**
     * Lists chat groups, while getChatItems below lists messages, so the two use different paths
     * and body types.
     */
    @POST("messages/groups/list")
    suspend fun getInboxList(@Body body: InboxRequestBody): InboxApiResponse

    /**
     * Both startChat overloads post to messages/groups/start. Kotlin chooses one by the body type
     * passed, and both return CreateChatApiResponse.
     */
    @POST("messages/groups/start")
    suspend fun startChat(@Body body: CreateChatRequestBody): CreateChatApiResponse

    /**
     * This overload takes CreateEmptyChatRequestBody.
     */
    @POST("messages/groups/start")
    suspend fun startChat(@Body body: CreateEmptyChatRequestBody): CreateChatApiResponse

    /**
     * Marks a chat group as seen and returns SeenChatApiResponse.
     */
    @POST("messages/groups/seen")
    suspend fun makeChatSeen(@Body body: SeenChatRequestBody): SeenChatApiResponse

    /**
     * Fetches a chat's messages described by ChatRequestBody.
     */
    @POST("messages/list")
    suspend fun getChatItems(@Body body: ChatRequestBody): ChatApiResponse

    /**
     * This call goes to a trips path, not a messages path, and returns an aggregated list for the
     * chat.
     */
    @POST("trips/aggregated/status")
    suspend fun getStatusMessages(@Body body: ChatStatusBookingRequestBody): ChatAggregationListApiResponse

}
