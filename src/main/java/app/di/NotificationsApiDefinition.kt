/*
 * Creates the NotificationsApiService implementation from the Retrofit instance that is bound in
 * the scope without a qualifier.
 */
package app.di

import io.galrerio.rentals.refactor.api.service.NotificationsApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val NotificationsApiDefinition: Scope.(ParametersHolder) -> NotificationsApiService = {
    get<Retrofit>().create(NotificationsApiService::class.java)
}
