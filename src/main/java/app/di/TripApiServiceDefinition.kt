/*
 * Creates the TripApiService implementation through the Retrofit instance in the scope, so it uses
 * that instance's configuration.
 */
package app.di

import io.galrerio.rentals.refactor.api.service.TripApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val tripApiService: Function2<Scope, ParametersHolder, TripApiService> = { scope, _ ->
    scope.get<Retrofit>().create(TripApiService::class.java)
}
