/*
 * Passes every request on unchanged, because the rebuilt copy keeps the same URL, headers and
 * body.
 */
package io.galrerio.rentals.refactor.api

import okhttp3.Interceptor
import okhttp3.Response

class DifferentInterceptor :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request.newBuilder().build())
    }
}
