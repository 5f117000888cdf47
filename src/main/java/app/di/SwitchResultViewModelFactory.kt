/*
 * Builds a SwitchDetailsViewModel from two caller-supplied values plus the UserUtilService and
 * ApartmentRepository singletons from the scope.
 */
package app.di

import app.booking.SwitchDetailsViewModel
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object SwitchResultViewModelFactory :
    (Scope, DefinitionParameters) -> SwitchDetailsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SwitchDetailsViewModel {
        // The parameters are positional: the SwitchResultItem comes first and the
        // TopSearchHeaderItem second. Both are required, so a missing or swapped value fails at
        // this line, before any singleton is resolved.
        val (item: SwitchResultItem, oldHeaderItem: TopSearchHeaderItem) = parameters
        return app.booking.SwitchDetailsViewModel(
            item,
            oldHeaderItem,
            scope.get<UserUtilService>(),
            scope.get<ApartmentRepository>()
        )
    }

}
