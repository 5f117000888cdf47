/*
 * Constructs a SearchRepositoryImpl from Koin-resolved search, cache and geo API services, the
 * top-search listing DAO, an OkSse client and the user utility service.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.SearchRepositoryImpl
import org.koin.core.definition.Definition

val SearchRepositoryDefinition2: Definition<SearchRepositoryImpl> = {
    SearchRepositoryImpl(
        searchApiService = get(),
        cacheApiService = get(),
        geoApiService = get(),
        topSearchListingDao = get(),
        oksse = get(),
        userUtilService = get()
    )
}
