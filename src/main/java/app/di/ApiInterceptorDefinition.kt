package app.di

import android.content.Context
import app.profile.settings.AuthRepository
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.ApiInterceptor
import io.galrerio.rentals.refactor.api.ApiInterceptorServiceImpl
import io.galrerio.rentals.refactor.api.TokenManager
import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepository
import org.koin.core.definition.Definition

/**
 * Definition for [ApiInterceptor]
 *
 */
internal val ApiInterceptorDefinition: Definition<ApiInterceptor> = {
    val context: Context = get()
    val userUtilService: UserUtilService = get()
    val tokenManager: TokenManager = get()
    val profileSettingRepository: ProfileSettingRepository = get()
    val authRepository: AuthRepository = get()
    ApiInterceptor(
        userUtilService,
        authRepository,
        ApiInterceptorServiceImpl(context, tokenManager, profileSettingRepository)
    )
}
