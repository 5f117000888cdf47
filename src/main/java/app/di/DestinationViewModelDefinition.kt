/*
 * Builds a DestinationViewModel from three positional call parameters, two Booleans and a nullable
 * Int, plus the scoped DestinationRepository. A missing or mistyped parameter makes the casts
 * throw.
 */
package app.di

import app.viewmodel.DestinationViewModel
import io.galrerio.rentals.refactor.api.repository.DestinationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DestinationViewModelDefinition : Function2<Scope, ParametersHolder, DestinationViewModel> {
    override fun invoke(it: Scope, params: ParametersHolder) =
        DestinationViewModel(
            params.component1() as Boolean,
            params.component2() as Boolean,
            params.component3() as Int?,
            it.get<DestinationRepository>(),
        )
}
