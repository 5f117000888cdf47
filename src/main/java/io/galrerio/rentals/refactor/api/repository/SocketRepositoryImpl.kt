/*
 * Turns the single inbox websocket stream from InboxSocketService into several typed flows: inbox
 * messages, notifications, offer updates for one chat, seen receipts, chat messages and calendar
 * items. Each start method builds the same chain. Every event passes through socketEventMap, which
 * logs it and sends the token request once the socket reports Connected. Only received websocket
 * messages are kept, and their text frames are parsed with Moshi into one of three API entity
 * shapes. A frame that fails to parse becomes null and is dropped by mapNotNull, so the flow keeps
 * running; each method then filters and maps for its own consumer.
 */
package io.galrerio.rentals.refactor.api.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.tinder.scarlet.Event
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Message
import com.tinder.scarlet.State
import com.tinder.scarlet.WebSocket
import io.galrerio.rentals.refactor.api.TokenManager
import io.galrerio.rentals.refactor.api.mapping.InboxMapping
import io.galrerio.rentals.refactor.api.request.inbox.SocketRequestBody
import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import io.galrerio.rentals.refactor.api.response.inbox.SocketSeenApiEntity
import io.galrerio.rentals.refactor.api.response.inbox.notifications.NotificationBytesApiEntity
import io.galrerio.rentals.refactor.api.service.TripApiService
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity
import io.galrerio.rentals.refactor.data.inbox.message.MessageItem
import io.galrerio.rentals.refactor.data.inbox.notifications.NotificationItem
import io.galrerio.rentals.refactor.db.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.profile.settings.UserUtilService
import app.socket.InboxSocketService

/**
 * The dispatcher defaults to Dispatchers.IO. It is used for the token request in
 * startReceiveMessage and for flowOn in the inbox flow.
 */
class SocketRepositoryImpl(
    val moshi: Moshi,
    val appBase: AppDatabase,
    private val socketService: InboxSocketService,
    val tripApiService: TripApiService,
    val userUtilService: UserUtilService,
    private val tokenManager: TokenManager,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : SocketRepository {

    /**
     * Only Message.Text frames are parsed; any other message kind returns null. The adapter is
     * requested from moshi on every call, and any exception from parsing is caught, printed and
     * turned into null.
     */
    internal fun socketMessageReceived(message: Message): SocketApiEntity? =
        if (message is Message.Text)
            try {
                val moshiAdapter: JsonAdapter<SocketApiEntity> =
                    moshi.adapter(SocketApiEntity::class.java)
                // fromJson returns null for a JSON null literal. The let below only adds logging,
                // so the result is either the parsed entity or null.
                val localGames = moshiAdapter.fromJson(message.value)
                localGames?.let {
                    AppLogger.verbose("Received message $localGames")
                    localGames
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        else null

    /**
     * Same parse path as socketMessageReceived, but for the notification shape. A failure is
     * logged at info level with the raw frame text instead of printing the stack trace.
     */
    internal fun socketNotificationReceived(message: Message): NotificationBytesApiEntity? =
        if (message is Message.Text)
            try {
                val moshiAdapter: JsonAdapter<NotificationBytesApiEntity> =
                    moshi.adapter(NotificationBytesApiEntity::class.java)
                val localGames = moshiAdapter.fromJson(message.value)
                localGames?.let {
                    AppLogger.verbose("Received message $localGames")
                    localGames
                }
            } catch (e: Exception) {
                AppLogger.info("Can't parse socket message ${message.value}")
                null
            }
        else null

    /**
     * Seen-receipt variant of the same parse. Parse failures are swallowed without any logging.
     */
    internal fun socketSeenReceived(message: Message): SocketSeenApiEntity? =
        if (message is Message.Text)
            try {
                val moshiAdapter: JsonAdapter<SocketSeenApiEntity> =
                    moshi.adapter(SocketSeenApiEntity::class.java)
                val localGames = moshiAdapter.fromJson(message.value)
                localGames?.let {
                    AppLogger.verbose("Received message $localGames")
                    localGames
                }
            } catch (e: Exception) {
                null
            }
        else null

    // Logs every socket event and subscribes to messages once the connection is established
    internal suspend fun socketEventMap(event: Event): Event {
        // The label is built only for logging. Each branch matches the event's nested type, and
        // the event itself is returned unchanged.
        AppLogger.verbose(
            "Event data received " + when (event) {
                is Event.OnLifecycle.StateChange<*> -> when (event.state) {
                    Lifecycle.State.Started -> "🌝 On Lifecycle Start"
                    is Lifecycle.State.Stopped -> "🌚 On Lifecycle Stop"
                    Lifecycle.State.Destroyed -> "💥 On Lifecycle Terminate"
                }
                Event.OnLifecycle.Terminate -> "💥 On Lifecycle Terminate"

                is Event.OnWebSocket.Event<*> -> when (event.event) {
                    is WebSocket.Event.OnConnectionOpened<*> -> "🛰️ On WebSocket Connection Opened"
                    is WebSocket.Event.OnMessageReceived -> "🛰️ On WebSocket Message Received"
                    is WebSocket.Event.OnConnectionClosing -> "🛰️ On WebSocket Connection Closing"
                    is WebSocket.Event.OnConnectionClosed -> "🛰️ On WebSocket Connection Closed"
                    is WebSocket.Event.OnConnectionFailed -> "🛰️ On WebSocket Connection Failed"
                }
                Event.OnWebSocket.Terminate -> "🛰️ On WebSocket Terminate"
                is Event.OnStateChange<*> -> when (event.state) {
                    is State.Connecting -> "⏳ Connecting"
                    is State.WaitingToRetry -> "💤 WaitingToRetry"
                    is State.Connected -> "🛫 Connected"
                    State.Disconnecting -> "⏳ Disconnecting"
                    State.Disconnected -> "🛬 Disconnected"
                    State.Destroyed -> "💥 Destroyed"
                }
                Event.OnRetry -> "⏰ On Retry"
            }
        )
        // This runs on every transition to Connected, including reconnects, so the request with
        // the token is sent again each time. Each started flow maps through this method, so every
        // flow that sees the Connected state sends its own request.
        if (event is Event.OnStateChange<*> && event.state is State.Connected) {
            startReceiveMessage()
        }
        return event
    }

    /**
     * Runs the token lookup and the send on the injected dispatcher rather than the collector's
     * context, then logs whatever sendRequest returned.
     */
    private suspend fun startReceiveMessage() {
        withContext(dispatcher) {
            socketService.sendRequest(
                SocketRequestBody(
                    tokenManager.getToken(false)
                )
            ).also {
                AppLogger.verbose("Observe messages $it")
            }
        }
    }

    /**
     * Only this flow applies flowOn. The other start flows run upstream work in whatever context
     * the collector uses. InboxMessageFlow stores each message and updates its chat row first.
     */
    override suspend fun startInboxSocketConnection(): Flow<MessageEntity> =
        InboxMessageFlow(socketService.observeInbox()
            .map(::socketEventMap)
            .filterIsInstance<Event.OnWebSocket.Event<*>>()
            .map { event: Event.OnWebSocket.Event<*> ->
                event.event
            }
            .filterIsInstance<WebSocket.Event.OnMessageReceived>()
            .mapNotNull { socketMessageReceived(it.message) }, this)
            .flowOn(dispatcher)


    /**
     * Frames are parsed as the notification shape, and entity.map() may still yield null, which
     * drops the item.
     */
    override suspend fun startNotificationSocketConnection(): Flow<NotificationItem> =
        socketService.observeInbox()
            .map(::socketEventMap)
            .filterIsInstance<Event.OnWebSocket.Event<*>>()
            .map { event: Event.OnWebSocket.Event<*> ->
                event.event
            }
            .filterIsInstance<WebSocket.Event.OnMessageReceived>()
            .mapNotNull { socketNotificationReceived(it.message) }
            .mapNotNull { entity: NotificationBytesApiEntity ->
                entity.map()
            }



    /**
     * Parsed entities pass through StartChatOfferCancelFilter1 before mapping. The final filter
     * compares getChatId() with chatItem.id, whereas the seen and chat flows compare group_id with
     * chatItem.chatId.
     */
    override suspend fun startChatOfferCancelSocketConnection(
        chatItem: ChatItem
    ): Flow<HostBookingRequestMessageItem> =
        socketService.observeInbox()
            .map(::socketEventMap)
            .filterIsInstance<Event.OnWebSocket.Event<*>>()
            .map { event: Event.OnWebSocket.Event<*> ->
                event.event
            }
            .filterIsInstance<WebSocket.Event.OnMessageReceived>()
            .mapNotNull { socketMessageReceived(it.message) }
            .let { StartChatOfferCancelFilter1(it) }
            .mapNotNull { entity ->
                // A message that maps to no message item, or whose offer can't be read, is dropped
                // here, before the chat filter below.
                InboxMapping.fromApiToModel(entity)?.let { InboxMapping.offerReceived(moshi, tripApiService, chatItem, it, entity) }
            }
            .filter { it.getChatId() == chatItem.id }

    /**
     * Only frames whose group_id equals chatItem.chatId are kept. A kept frame emits true when
     * event_tag is "message_seen" and false for any other tag, so other events in the same chat
     * produce false rather than being dropped.
     */
    override suspend fun startChatSeenSocketConnection(chatItem: ChatItem): Flow<Boolean> =
        socketService.observeInbox()
            .map(::socketEventMap)
            .filterIsInstance<Event.OnWebSocket.Event<*>>()
            .map { event: Event.OnWebSocket.Event<*> ->
                event.event
            }
            .filterIsInstance<WebSocket.Event.OnMessageReceived>()
            .mapNotNull { socketSeenReceived(it.message) }
            .filter { it.group_id == chatItem.chatId }
            .map { it.event_tag == "message_seen" }

    /**
     * Messages are kept only when group_id equals chatItem.chatId. The map call needs moshi,
     * userUtilService, tripApiService and the chat, and a null result drops the message.
     */
    override suspend fun startChatSocketConnection(chatItem: ChatItem): Flow<MessageEntity> =
        socketService.observeInbox()
            .map(::socketEventMap)
            .filterIsInstance<Event.OnWebSocket.Event<*>>()
            .map { event: Event.OnWebSocket.Event<*> ->
                event.event
            }
            .filterIsInstance<WebSocket.Event.OnMessageReceived>()
            .mapNotNull { socketMessageReceived(it.message) }
            .filter { apiEntiry -> apiEntiry.group_id == chatItem.chatId }
            .mapNotNull { apiEntiry -> apiEntiry.map(moshi, userUtilService, tripApiService, chatItem) }

    /**
     * Every parsed message entity is passed on, with no chat filter, so messages from all groups
     * reach the calendar consumer.
     */
    override suspend fun startCalendarSocketConnection(): Flow<MessageItem> =
        socketService.observeInbox()
            .map(::socketEventMap)
            .filterIsInstance<Event.OnWebSocket.Event<*>>()
            .map { event: Event.OnWebSocket.Event<*> ->
                event.event
            }
            .filterIsInstance<WebSocket.Event.OnMessageReceived>()
            .mapNotNull { socketMessageReceived(it.message) }
            .mapNotNull { entity: SocketApiEntity ->
                val map: MessageItem =
                    entity.map()
                // map is declared as non-null MessageItem, so this mapNotNull drops nothing. Only
                // frames that fail in socketMessageReceived are filtered out.
                map
            }
}
