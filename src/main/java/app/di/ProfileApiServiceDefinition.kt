package app.di

import io.galrerio.rentals.refactor.api.service.ProfileApiService
import retrofit2.Retrofit
import org.koin.core.definition.Definition

/**
 * Definition for [ProfileApiService]
 *
 * This is Profile part of API
 *
 */
internal val ProfileApiServiceDefinition: Definition<ProfileApiService> = {
    get<Retrofit>().create(ProfileApiService::class.java)
}
