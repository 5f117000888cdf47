/*
 * Builds a TripsViewModel from the UserUtilService and TripsRepository in the scope; no parameters
 * are read, so callers need not pass any.
 */
package app.di

import app.profile.settings.UserUtilService
import app.trips.viewmodel.TripsViewModel
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val tripsViewModel3: Function2<Scope, ParametersHolder, TripsViewModel> = { scope, _ ->
    TripsViewModel(
        userUtilService = scope.get<UserUtilService>(),
        tripsRepository = scope.get<TripsRepository>()
    )
}
