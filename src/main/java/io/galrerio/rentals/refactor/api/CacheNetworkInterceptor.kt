/*
 * Overwrites each response's Cache-Control header so that OkHttp's HTTP cache may keep it for
 * CACHE_DAYS_AVAILABLE days, whatever directive the server sent.
 */
package io.galrerio.rentals.refactor.api

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import logging.AppLogger
import java.util.concurrent.TimeUnit

class CacheNetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        AppLogger.log("--- CacheNetworkInterceptor ---")
        val cacheControl = CacheControl.Builder()
            .maxAge(CACHE_DAYS_AVAILABLE, TimeUnit.DAYS)
            .build()
        AppLogger.log("--- CacheNetworkInterceptor --- add response to cache")
        // For one day the new header value is max-age=86400, and any server directive such as
        // no-store is dropped.
        return originalResponse.newBuilder()
            .removeHeader(HEADER_CACHE_CONTROL)
            .header(HEADER_CACHE_CONTROL, cacheControl.toString())
            .build()
    }

    companion object {
        private const val HEADER_CACHE_CONTROL = "Cache-Control"
        const val CACHE_DAYS_AVAILABLE = 1
    }
}
