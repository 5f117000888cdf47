package app.di

import b2.ButtonStateBinder
import io.galrerio.rentals.refactor.api.service.GeoApiService
import ol.a0_2

/**
 * Definition for [GeoApiService]
 *
 * Created from the "cacheRetrofit" instance
 *
 */
internal val GeoApiServiceDefinition: Definition<GeoApiService> = {
    get<a0_2>(ButtonStateBinder.named("cacheRetrofit")).a(GeoApiService::class.java)
}
