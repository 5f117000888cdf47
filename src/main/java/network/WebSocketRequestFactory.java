package network;

import rj.a0_2;

public final class WebSocketRequestFactory implements RequestFactory {
    public final String webSocketUrl;

    public WebSocketRequestFactory() {
        webSocketUrl = "wss://service.example/api/ws";
    }

    /**
     * Every call returns a new request to the same fixed web socket URL.
     */
    @Override
    public final a0_2 createRequest() {
        a0_2.a_2 request = new a0_2.a_2();
        request.f(webSocketUrl);
        return request.a();
    }
}
