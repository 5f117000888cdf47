/*
 * Builds a NotificationsListViewModel from the NotificationsRepository and SocketRepository
 * resolved from the Koin scope, passed positionally in that order; parameters are ignored.
 */
package app.di

import app.viewmodel.NotificationsListViewModel
import io.galrerio.rentals.refactor.api.repository.NotificationsRepository
import io.galrerio.rentals.refactor.api.repository.SocketRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NotificationsSocketViewModelFactory: Scope.(ParametersHolder) -> NotificationsListViewModel = {
    NotificationsListViewModel(get<NotificationsRepository>(), get<SocketRepository>())
}
