/*
 * Builds a DeclineReasonViewModel from one ReservationsItemData that the caller passes as a
 * definition parameter; nothing is taken from the scope.
 */
package app.di

import app.host.calendar.DeclineReasonViewModel
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object ReservationsViewModelFactory :
    (Scope, DefinitionParameters) -> DeclineReasonViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DeclineReasonViewModel {
        // Only the first parameter is read, and it must be a ReservationsItemData. Extra values
        // are ignored, and a call with no parameter fails here.
        val (item: ReservationsItemData) = parameters
        return app.host.calendar.DeclineReasonViewModel(item)
    }

}
