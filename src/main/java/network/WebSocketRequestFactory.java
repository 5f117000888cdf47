/*
 * Builds OkHttp GET-style requests to the socket URL for Scarlet's web socket client.
 */
package network;

import com.tinder.scarlet.websocket.okhttp.request.RequestFactory;
import okhttp3.Request;

public final class WebSocketRequestFactory implements RequestFactory {
    public final String webSocketUrl;

    public WebSocketRequestFactory() {
        // The URL is read once here, so each request from this instance uses the value captured at
        // construction.
        webSocketUrl = BaseUrls.INSTANCE.getSocket();
    }

    @Override
    public final Request createRequest() {
        // A new Request is built on each call with only the URL set and no extra headers.
        Request.Builder request = new Request.Builder();
        request.url(webSocketUrl);
        return request.build();
    }
}
