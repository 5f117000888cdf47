/*
 * Adds headers to every request and, for Retrofit methods marked @DBCache, answers from a database
 * table keyed by URL plus body text. An entry younger than one day is returned as a built 200
 * response without any network call. A missing or older entry triggers a real call, and only
 * successful replies are stored. Requests without the annotation pass straight through with the
 * added headers.
 */
package io.galrerio.rentals.refactor.api

import app.data.dao.CachePostResponseDao
import cache.CachePostResponse
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Invocation
import app.profile.settings.AuthRepository
import logging.AppLogger

class CacheApiInterceptor(
    private val service: ApiInterceptorService,
    private val bd: CachePostResponseDao,
    private val profileSettingService: AuthRepository
) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        AppLogger.log("--- CacheApiInterceptor--- %s", chain.request().url)
        val originalRequest = chain.request()
        val requestBuilder =
            originalRequest.newBuilder().generateHeader(chain, service, profileSettingService)
        var response: Response

        // Methods marked with @DBCache keep their responses in the database for one day
        val annotation =
            chain.request().tag(Invocation::class.java)?.method()
                ?.getAnnotation(DBCache::class.java)

        annotation?.let {
            // The key includes the body, so calls to one URL with different payloads get separate
            // rows.
            val id = "${chain.request().url} ${bodyToString(chain.request().body)}"
            val cachedResponse = bd.getById(id)
            if (cachedResponse == null) {
                response = chain.proceed(requestBuilder.build())
                if (response.isSuccessful) {
                    val timestamp = System.currentTimeMillis()
                    bd.insert(
                        CachePostResponse(id, responseToString(response.body), timestamp)
                    )
                }
                AppLogger.log("POST: Add in bd post response ---")
            } else {
                // This is the age in days: 36 hours gives 1.5 and refetches, while exactly 24
                // hours gives 1.0 and is still served from cache.
                val floatCacheDay =
                    (System.currentTimeMillis() - cachedResponse.timeCreate) / 1000f / 60f / 60f / 24f
                if (floatCacheDay > 1f) {
                    AppLogger.log("POST: update")
                    response = chain.proceed(requestBuilder.build())
                    // A failed refetch leaves the older row unchanged, so the next call goes to
                    // the network again.
                    if (response.isSuccessful) {
                        val timestamp = System.currentTimeMillis()
                        bd.insert(
                            CachePostResponse(id, responseToString(response.body), timestamp)
                        )
                    }
                    AppLogger.log("POST: Add in bd post response ---")
                } else {
                    AppLogger.log("POST: get from BD")
                    // Cached replies come back as 200 with no content type and none of the
                    // original headers.
                    response = Response.Builder()
                        .body(cachedResponse.response?.toResponseBody(null))
                        .code(200)
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .message("")
                        .build()
                }
            }
            return response
        }

        return chain.proceed(requestBuilder.build())
    }
}
