/*
 * Builds a ContactHostSwitchViewModel from two required caller parameters, a SwitchDetailsItem and
 * then an Int, plus an InboxRepository from the scope.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import app.booking.ContactHostSwitchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SwitchDetailsViewModelFactory: Function2<Scope, ParametersHolder, ContactHostSwitchViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContactHostSwitchViewModel {
        val (switchDetailsItem: SwitchDetailsItem) = params
        // The Int at position 1 becomes selectedHostIndex; the cast to a non-null Int throws on
        // null or on a value that is not an Int.
        val apartmentImageId = params[1] as Int
        val repository = scope.get<InboxRepository>()
        return ContactHostSwitchViewModel(
            switch = switchDetailsItem,
            selectedHostIndex = apartmentImageId,
            repository = repository
        )
    }
}
