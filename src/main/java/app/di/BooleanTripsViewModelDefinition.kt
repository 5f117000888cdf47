/*
 * Creates the cancel-reason view model from one caller-passed Boolean and the trips repository
 * resolved from the Koin scope.
 */
package app.di

import app.trips.viewmodel.TripCancelReasonViewModel
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object BooleanTripsViewModelDefinition : Function2<Scope2, ParametersHolder, TripCancelReasonViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): TripCancelReasonViewModel {
        val (boolean: Any?) = p2
        // Casting a null or non-Boolean value throws here.
        return TripCancelReasonViewModel(boolean as Boolean, p1.get<TripsRepository>())
    }
}
