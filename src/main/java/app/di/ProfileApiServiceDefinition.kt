package app.di

import io.galrerio.rentals.refactor.api.service.ProfileApiService
import ol.a0_2

/**
 * Definition for [ProfileApiService]
 *
 * This is Profile part of API
 *
 */
internal val ProfileApiServiceDefinition: Definition<ProfileApiService> = {
    get<a0_2>().a(ProfileApiService::class.java)
}
