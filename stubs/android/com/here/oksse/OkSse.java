/*
 * Stand-in for com.here.oksse (not served): opens server-sent event streams through the served
 * okhttp-sse. Events reach ServerSentEvent.Listener.onMessage; a failure asks onRetryError
 * whether to reconnect, with the request that onPreRetry gives.
 */
package com.here.oksse;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class OkSse {
    private final OkHttpClient client;

    public OkSse(OkHttpClient client) {
        this.client = client;
    }

    public ServerSentEvent newServerSentEvent(Request request, ServerSentEvent.Listener listener) {
        Stream stream = new Stream(listener);
        stream.open(request);
        return stream;
    }

    /**
     * Comment lines and the server's retry delay never reach the listener here, because onComment
     * and onRetryTime are never called; com.here.oksse parses both from the stream and reports
     * them.
     */
    private final class Stream extends EventSourceListener implements ServerSentEvent {
        private final ServerSentEvent.Listener listener;
        private volatile EventSource source;
        private volatile boolean closed;

        Stream(ServerSentEvent.Listener listener) {
            this.listener = listener;
        }

        void open(Request request) {
            source = EventSources.createFactory(client).newEventSource(request, this);
        }

        @Override
        public void close() {
            closed = true;
            source.cancel();
        }

        @Override
        public void onOpen(EventSource eventSource, Response response) {
            if (!closed) listener.onOpen(this, response);
        }

        @Override
        public void onEvent(EventSource eventSource, String id, String type, String data) {
            if (!closed) listener.onMessage(this, id, type, data);
        }

        @Override
        public void onClosed(EventSource eventSource) {
            if (!closed) listener.onClosed(this);
        }

        @Override
        public void onFailure(EventSource eventSource, Throwable t, Response response) {
            if (closed) return;
            Throwable error = t != null ? t : new IOException("stream failed: " + (response == null ? "no response" : response.code()));
            if (listener.onRetryError(this, error, response)) {
                open(listener.onPreRetry(this, eventSource.request()));
            } else {
                listener.onClosed(this);
            }
        }
    }
}
