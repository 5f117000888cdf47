/*
 * Declares one suspending Retrofit POST that refreshes a session, with the Authorization header
 * value passed in as an argument.
 */
package io.galrerio.rentals.refactor.api.service

import io.galrerio.rentals.refactor.api.response.profile.TokenResponse
import retrofit2.http.Header
import retrofit2.http.POST

interface TokenApiService {
    @POST("accounts/sessions/refresh")
    suspend fun accountSessionsRefresh(@Header("Authorization") token: String): TokenResponse
}
