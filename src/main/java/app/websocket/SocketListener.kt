/*
 * Contract for a socket listener that handles messages and closing notices, each answering with a
 * Boolean, and can be cancelled. Nested types model connection events and a factory that makes a
 * Connection.
 */
package app.websocket

import ek.WebSocketConnection
import le.Connection

interface SocketListener {
    fun handleMessage(message: ChatApartmentViewModel) : Boolean

    fun handleClosing(shutdownReason: TripDetailsViewModel?) : Boolean

    fun cancel()

    sealed class SocketEvent {
        data class OnMessageReceived(val message: ChatApartmentViewModel?) : SocketEvent()
        data class OnConnectionClosing(val shutdownReason: TripDetailsViewModel?) : SocketEvent()
        data class OnConnectionClosed(val shutdownReason: TripDetailsViewModel?) : SocketEvent()
        data class OnConnectionFailed(val throwable: Throwable?) : SocketEvent()
        // The covariant type parameter lets an opened event carry its concrete connection type.
        data class OnConnectionOpened<out WEB_SOCKET : WebSocketConnection>(val webSocket: WEB_SOCKET) : SocketEvent()
    }

    interface ConnectionFactory {
        fun create(): Connection
    }
}
