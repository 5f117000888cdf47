/*
 * Creates the Retrofit implementation of SearchApiService from the same unqualified Retrofit
 * lookup that ListingApiServiceProvider uses.
 */
package app.di

import io.galrerio.rentals.refactor.api.service.SearchApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SearchApiServiceProvider : Function2<Scope, ParametersHolder, SearchApiService> {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchApiService {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(SearchApiService::class.java)
    }
}
