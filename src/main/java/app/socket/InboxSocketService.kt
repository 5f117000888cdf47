/*
 * Scarlet websocket interface: one method sends request bodies, and the other exposes connection
 * events as a Flow.
 */
package app.socket

import com.tinder.scarlet.Event
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import io.galrerio.rentals.refactor.api.request.inbox.SocketRequestBody
import kotlinx.coroutines.flow.Flow

interface InboxSocketService {

    @Send
    fun sendRequest(body: SocketRequestBody): Boolean

    @Receive
    fun observeInbox(): Flow<Event>

}
