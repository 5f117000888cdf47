/*
 * Builds a TripsRepositoryImpl by resolving Context, three API services and UserUtilService from
 * the scope, ignoring call parameters.
 */
package app.di

import android.content.Context
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.TripsRepositoryImpl
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.ListingApiService
import io.galrerio.rentals.refactor.api.service.TripApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TripsRepositoryDefinition : Function2<Scope, ParametersHolder, TripsRepositoryImpl> {
    override fun invoke(it: Scope, p1: ParametersHolder): TripsRepositoryImpl {
        // Arguments are passed by position, so this order (trip, then listing, then cache service)
        // must match the TripsRepositoryImpl constructor. It differs from the order
        // ApartmentRepositoryDefinition uses.
        return TripsRepositoryImpl(
            it.get<Context>(),
            it.get<TripApiService>(),
            it.get<ListingApiService>(),
            it.get<CacheApiService>(),
            it.get<UserUtilService>(),
        )
    }
}
