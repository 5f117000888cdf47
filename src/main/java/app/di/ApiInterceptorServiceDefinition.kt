package app.di

import io.galrerio.rentals.refactor.api.ApiInterceptorServiceImpl
import org.koin.core.definition.Definition

/**
 * Definition for [ApiInterceptorServiceImpl]
 *
 * [ApiInterceptorServiceImpl] is single instance in app
 *
 */
internal val ApiInterceptorServiceDefinition: Definition<ApiInterceptorServiceImpl> = {
    ApiInterceptorServiceImpl(get(), get(), get())
}
