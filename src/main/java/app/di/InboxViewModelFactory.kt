/*
 * Builds an ApartmentHostViewModel from the ApartmentHostGuestItem passed first, together with an
 * InboxRepository and an ApartmentRepository taken from the scope.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import app.booking.ApartmentHostViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InboxViewModelFactory:
    Function2<Scope, ParametersHolder, ApartmentHostViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ApartmentHostViewModel {
        // component1 casts position 0 to a non-null ApartmentHostGuestItem, so this parameter is
        // required.
        val hostGuestItem = params.component1<ApartmentHostGuestItem>()
        // Positions 1 and 2 accept null, but a non-null value of any other type throws a
        // ClassCastException here.
        val params2 = params[1] as TopSearchHeaderItem?
        val params3 = params[2] as ApartmentDetailsShortItem?
        val inboxRepository = scope.get<InboxRepository>()
        val apartmentRepository = scope.get<ApartmentRepository>()
        return ApartmentHostViewModel(
            repository = inboxRepository,
            apartmentRepository = apartmentRepository,
            host = hostGuestItem
        )
    }
}
