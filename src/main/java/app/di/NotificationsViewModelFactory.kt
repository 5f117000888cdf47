/*
 * Builds a NotificationsViewModel from the NotificationsRepository and UserUtilService resolved
 * from the Koin scope; any passed parameters are ignored.
 */
package app.di

import app.profile.settings.UserUtilService
import app.viewmodel.NotificationsViewModel
import io.galrerio.rentals.refactor.api.repository.NotificationsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NotificationsViewModelFactory: Scope.(ParametersHolder) -> NotificationsViewModel = {
    NotificationsViewModel(get<NotificationsRepository>(), get<UserUtilService>())
}
