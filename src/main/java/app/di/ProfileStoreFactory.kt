/*
 * Supplies a new ResetPassTimerState with no dependencies. ProfileModule registers it as a single,
 * so one instance is shared.
 */
package app.di

import app.ui.ResetPassTimerState
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object ProfileStoreFactory :
    (Scope, DefinitionParameters) -> ResetPassTimerState{
        override fun invoke(scope: Scope, parameters: DefinitionParameters): ResetPassTimerState {
            return ResetPassTimerState()
        }
    }
