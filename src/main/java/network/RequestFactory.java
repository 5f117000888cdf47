/*
 * Declares a single factory method that produces an OkHttp Request.
 */
package network;

import okhttp3.Request;

public interface RequestFactory {
    Request createRequest();
}
