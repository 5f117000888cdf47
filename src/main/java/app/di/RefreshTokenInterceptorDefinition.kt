package app.di

import io.galrerio.rentals.refactor.api.RefreshTokenInterceptor
import io.galrerio.rentals.refactor.api.TokenInterceptorServiceImpl
import org.koin.core.definition.Definition

/**
 * Definition for [RefreshTokenInterceptor]
 *
 */
internal val RefreshTokenInterceptorDefinition: Definition<RefreshTokenInterceptor> = {
    RefreshTokenInterceptor(
        TokenInterceptorServiceImpl(get(), get()),
        get()
    )
}
