/*
 * Builds an ApartmentRepositoryImpl for the Koin container. Each dependency is looked up by type
 * in the given scope, and the results are passed to the constructor by position. Call parameters
 * are ignored.
 */
package app.di

import android.content.Context
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ApartmentRepositoryImpl
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.GeoApiService
import io.galrerio.rentals.refactor.api.service.ListingApiService
import io.galrerio.rentals.refactor.api.service.ProfileApiService
import io.galrerio.rentals.refactor.api.service.SearchApiService
import io.galrerio.rentals.refactor.api.service.TripApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApartmentRepositoryDefinition : Function2<Scope, ParametersHolder, ApartmentRepositoryImpl> {
    /**
     * Every it.get() resolves by declared type alone, so if any of these types has no definition,
     * Koin throws here before the repository is built.
     */
    override fun invoke(it: Scope, params: ParametersHolder): ApartmentRepositoryImpl {
        // Dependencies are resolved in this order; trip and geo services are passed swapped.
        val context: Context = it.get()
        val userUtilService: UserUtilService = it.get()
        val cacheApiService: CacheApiService = it.get()
        val listingApiService: ListingApiService = it.get()
        val tripApiService: TripApiService = it.get()
        val geoApiService: GeoApiService = it.get()
        val searchApiService: SearchApiService = it.get()
        val profileApiService: ProfileApiService = it.get()
        // Argument order must match the constructor's parameter order, because the local vals only
        // fix the order of the lookups.
        return ApartmentRepositoryImpl(
            context,
            userUtilService,
            cacheApiService,
            listingApiService,
            geoApiService,
            tripApiService,
            searchApiService,
            profileApiService
        )
    }
}
