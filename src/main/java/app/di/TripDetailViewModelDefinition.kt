/*
 * Creates a ReservationsListViewModel whose only dependency, a repository, is resolved from Koin.
 */
package app.di

import app.reservations.ReservationsListViewModel
import org.koin.core.definition.Definition

val TripDetailViewModelDefinition: Definition<ReservationsListViewModel> = {
    ReservationsListViewModel(
        repository = get()
    )
}
