/*
 * Builds an InboxSocketService through Scarlet. It uses an OkHttp-backed WebSocket factory that
 * takes its requests from WebSocketRequestFactory, Moshi for message conversion and
 * FlowStreamAdapter for streams. Scarlet then generates the service implementation from the
 * interface.
 */
package app.di

import app.socket.InboxSocketService
import network.WebSocketRequestFactory
import app.socket.FlowStreamAdapter
import com.tinder.scarlet.Scarlet
import com.squareup.moshi.Moshi
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.messageadapter.moshi.MoshiMessageAdapter
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebSocketServiceFactory:
    Function2<Scope, ParametersHolder, InboxSocketService> {
    override fun invoke(scope: Scope, params: ParametersHolder): InboxSocketService {
        // androidApplication() requires the Koin application to have been started with an Android
        // context.
        val application = scope.androidApplication()
        val okHttpClient = scope.get<OkHttpClient>()
        val store = scope.get<Moshi>()

        // Each call builds a separate Scarlet instance with its own application-foreground
        // lifecycle, so each resolution yields an independent service.
        val scarlet = Scarlet.Builder()
            .webSocketFactory(okHttpClient.newWebSocketFactory(WebSocketRequestFactory()))
            .addMessageAdapterFactory(MoshiMessageAdapter.Factory(store))
            .addStreamAdapterFactory(FlowStreamAdapter.Factory)
            // Connect while the app is in the foreground, throttled by 1000 ms
            .lifecycle(AndroidLifecycle.ofApplicationForeground(application, 1000L))
            .build()

        return scarlet.create(InboxSocketService::class.java)
    }
}
