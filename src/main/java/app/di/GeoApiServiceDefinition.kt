package app.di

import io.galrerio.rentals.refactor.api.service.GeoApiService
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import org.koin.core.definition.Definition

/**
 * Definition for [GeoApiService]
 *
 * Created from the "cacheRetrofit" instance
 *
 */
internal val GeoApiServiceDefinition: Definition<GeoApiService> = {
    get<Retrofit>(named("cacheRetrofit")).create(GeoApiService::class.java)
}
