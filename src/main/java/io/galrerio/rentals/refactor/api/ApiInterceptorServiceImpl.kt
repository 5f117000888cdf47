/*
 * Adapts TokenManager to the interceptor service: getToken asks it with the flag false and
 * updateToken with true, while the rest of the behaviour comes from TokenInterceptorServiceImpl.
 */
package io.galrerio.rentals.refactor.api

import android.content.Context
import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepository

class ApiInterceptorServiceImpl(
    ctx: Context,
    private val tokenManager: TokenManager,
    profileSettingRepository: ProfileSettingRepository
) :
    TokenInterceptorServiceImpl(ctx, profileSettingRepository),
    ApiInterceptorService {

    override suspend fun getToken(): String {
        return tokenManager.getToken(false)
    }

    override suspend fun updateToken(): String {
        return tokenManager.getToken(true)
    }
}
