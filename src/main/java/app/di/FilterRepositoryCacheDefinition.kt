package app.di

import app.profile.settings.AuthRepository
import io.galrerio.rentals.refactor.api.repository.FilterRepositoryImpl
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.SearchApiService
import org.koin.core.definition.Definition

/**
 * Definition for [FilterRepositoryImpl]
 *
 * [FilterRepositoryImpl] is single instance in app
 *
 * Using [CacheApiService] and [SearchApiService] and [AuthRepository]
 *
 */
internal val FilterRepositoryCacheDefinition: Definition<FilterRepositoryImpl> = {
    FilterRepositoryImpl(
        get(),
        searchApiService = get(),
        profileSettingsService = get()
    )
}
