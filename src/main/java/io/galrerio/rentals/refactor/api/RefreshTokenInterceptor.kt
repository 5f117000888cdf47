/*
 * Adds headers built by generateHeader from a TokenInterceptorService and the auth repository to
 * every request, then forwards it. The response is returned as is.
 */
package io.galrerio.rentals.refactor.api

import okhttp3.Interceptor
import okhttp3.Response
import app.profile.settings.AuthRepository

class RefreshTokenInterceptor(
    private val service: TokenInterceptorService,
    private val profileSettingsService: AuthRepository
) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val requestBuilder =
            originalRequest.newBuilder().generateHeader(chain, service, profileSettingsService)
        return chain.proceed(requestBuilder.build())
    }


}
