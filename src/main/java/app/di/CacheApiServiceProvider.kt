/*
 * Creates the Retrofit implementation of CacheApiService.
 */
package app.di

import io.galrerio.rentals.refactor.api.service.CacheApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object CacheApiServiceProvider : Function2<Scope, ParametersHolder, CacheApiService> {
    override fun invoke(scope: Scope, params: ParametersHolder): CacheApiService {
        // The cacheRetrofit qualifier picks a separately registered Retrofit rather than the
        // unqualified one that the listing and search services resolve.
        val retrofit = scope.get<Retrofit>(named(name = "cacheRetrofit"))
        return retrofit.create(CacheApiService::class.java)
    }
}
