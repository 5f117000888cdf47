package app.di

import app.host.calendar.CancelBookingRequestViewModel
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object ReservationDetailViewModelFactory :
    (Scope, DefinitionParameters) -> CancelBookingRequestViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CancelBookingRequestViewModel {
        // Three positional parameters in this order: CancelRequestType, ReservationsItemData, dialog title
        // String. Callers must pass all three; fewer or reordered values fail here.
        val (item: CancelBookingRequestViewModel.CancelRequestType, cancelData: ReservationsItemData, dialogTitle: String) =
            parameters
        return CancelBookingRequestViewModel(
            item,
            cancelData,
            dialogTitle,
            scope.get<TripsRepository>()
        )
    }

}
