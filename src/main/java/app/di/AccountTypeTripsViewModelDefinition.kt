/*
 * Builds the leave-review view model for Koin from two caller-passed values, plus a trips
 * repository and a user utility service taken from the scope.
 */
package app.di

import app.profile.settings.UserUtilService
import app.trips.viewmodel.TripLeaveReviewViewModel
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.utils.profile.AccountType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object AccountTypeTripsViewModelDefinition : Function2<Scope2, ParametersHolder, TripLeaveReviewViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): TripLeaveReviewViewModel {
        // Position matters: the first passed value must be a TripItem and the second an
        // AccountType, or the casts below throw.
        val (item: Any?, type: Any?) = p2
        return TripLeaveReviewViewModel(item as TripItem, type as AccountType, p1.get<TripsRepository>(), p1.get<UserUtilService>())
    }

}
