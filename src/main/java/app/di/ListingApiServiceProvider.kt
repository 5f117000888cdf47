/*
 * Creates the Retrofit implementation of ListingApiService from the unqualified Retrofit in the
 * scope, not the cacheRetrofit one used for CacheApiService.
 */
package app.di

import io.galrerio.rentals.refactor.api.service.ListingApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ListingApiServiceProvider : Function2<Scope, ParametersHolder, ListingApiService> {
    override fun invoke(scope: Scope, params: ParametersHolder): ListingApiService {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(ListingApiService::class.java)
    }
}
