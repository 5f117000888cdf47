/*
 * Builds SearchRepositoryImpl from six dependencies, all resolved from the Koin scope: the search,
 * cache and geo API services, StorePrefs, InAppRepository and UserUtilService. No caller
 * parameters are read. Each lookup throws if its type is not registered, so all six must be
 * defined before this repository is requested.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.SearchRepositoryImpl
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.GeoApiService
import io.galrerio.rentals.refactor.api.service.SearchApiService
import app.inapp.InAppRepository
import app.prefs.StorePrefs
import app.profile.settings.UserUtilService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchRepositoryProvider:
    Function2<Scope, ParametersHolder, SearchRepositoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchRepositoryImpl {
        val searchApiService = scope.get<SearchApiService>()
        val cacheApiService = scope.get<CacheApiService>()
        val geoApiService = scope.get<GeoApiService>()
        val storePrefs = scope.get<StorePrefs>()
        val inAppRepository = scope.get<InAppRepository>()
        // UserUtilService is passed in as the tracker argument.
        val tracker = scope.get<UserUtilService>()
        return SearchRepositoryImpl(
            searchApiService = searchApiService,
            cacheApiService = cacheApiService,
            geoApiService = geoApiService,
            storePrefs = storePrefs,
            tracker = tracker,
            inAppRepository = inAppRepository,
        )
    }
}
