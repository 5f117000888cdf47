/*
 * Koin definition function that creates an IntViewModel from one Int the caller passes in.
 */
package app.di

import app.viewmodel.IntViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IntViewModelFactory : Function2<Scope, ParametersHolder, IntViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): IntViewModel {
        // The Int must be the first parameter the caller supplies when requesting this view model.
        val (
            int: Int,
        ) = it
        return IntViewModel(
            int = int,
        )
    }
}
