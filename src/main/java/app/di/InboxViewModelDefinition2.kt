/*
 * Builds a MainMenuViewModel from the scoped UserUtilService and InboxRepository, passed by
 * position in that order. Call parameters are ignored, so anything the caller passes is dropped.
 */
package app.di

import app.profile.settings.UserUtilService
import app.viewmodel.MainMenuViewModel
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InboxViewModelDefinition2 : Function2<Scope, ParametersHolder, MainMenuViewModel> {
    override fun invoke(it: Scope, p2: ParametersHolder): MainMenuViewModel {
        return MainMenuViewModel(it.get<UserUtilService>(),
            it.get<InboxRepository>()
        )
    }
}
