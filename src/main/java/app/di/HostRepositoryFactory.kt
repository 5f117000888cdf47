/*
 * Builds a HostRepositoryImpl by resolving four API services (host, profile, search and cache) and
 * the UserUtilService from the Koin scope, then passing them by name. Parameters are ignored, so
 * every instance is wired the same way.
 */
package app.di

import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.HostRepositoryImpl
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.HostApiService
import io.galrerio.rentals.refactor.api.service.ProfileApiService
import io.galrerio.rentals.refactor.api.service.SearchApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HostRepositoryFactory: Scope.(ParametersHolder) -> HostRepositoryImpl = {
    HostRepositoryImpl(
        apiService = get<HostApiService>(),
        profileService = get<ProfileApiService>(),
        searchApiService = get<SearchApiService>(),
        cacheApiService = get<CacheApiService>(),
        userUtilService = get<UserUtilService>()
    )
}
