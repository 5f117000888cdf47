/*
 * Creates the reset password view model from the profile repository and a reset-password timer
 * state, both resolved from the Koin scope; no caller values are read.
 */
package app.di

import app.ui.ResetPassTimerState
import app.viewmodel.ResetPassViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ProfileAndBillingViewModelDefinition : Function2<Scope2, ParametersHolder, ResetPassViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): ResetPassViewModel {
        return ResetPassViewModel(p1.get<ProfileRepository>(), p1.get<ResetPassTimerState>())
    }
}
