/*
 * Stand-in for com.here.oksse (not served): the members the app calls, handing the stream on to
 * the served okhttp-sse (see OkSse).
 */
package com.here.oksse;

import okhttp3.Request;
import okhttp3.Response;

/** One open event stream. */
public interface ServerSentEvent {

    /** Ends the stream; the listener hears nothing more from it. */
    void close();

    interface Listener {
        void onOpen(ServerSentEvent sse, Response response);

        void onMessage(ServerSentEvent sse, String id, String event, String message);

        void onComment(ServerSentEvent sse, String comment);

        /** Whether to retry after the server asked for the given delay. */
        boolean onRetryTime(ServerSentEvent sse, long milliseconds);

        /** Whether to reconnect after the failure. */
        boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response);

        void onClosed(ServerSentEvent sse);

        /** The request to reconnect with. */
        Request onPreRetry(ServerSentEvent sse, Request originalRequest);
    }
}
