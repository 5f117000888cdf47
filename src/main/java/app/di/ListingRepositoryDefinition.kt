package app.di

import io.galrerio.rentals.refactor.api.repository.ListingRepositoryImpl
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.ListingApiService
import io.galrerio.rentals.refactor.api.service.SearchApiService
import app.profile.settings.UserUtilService
import org.koin.core.definition.Definition

/**
 * Definition for [ListingRepositoryImpl]
 *
 * [ListingRepositoryImpl] is single instance in app
 *
 */
internal val ListingRepositoryDefinition: Definition<ListingRepositoryImpl> = {
    val uiApiService: ListingApiService = get()
    val searchApiService: SearchApiService = get()
    val cacheApiService: CacheApiService = get()
    val userUtilService: UserUtilService = get()
    ListingRepositoryImpl(
        userUtilService,
        cacheApiService,
        uiApiService,
        searchApiService
    )
}
