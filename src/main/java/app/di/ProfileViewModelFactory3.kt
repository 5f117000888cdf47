/*
 * Koin definition function that creates a ProfileCreatePasswordViewModel from two scope-resolved
 * dependencies and a caller-supplied flag.
 */
package app.di

import app.verify.ProfileCreatePasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelFactory3 : Function2<Scope, ParametersHolder, ProfileCreatePasswordViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): ProfileCreatePasswordViewModel {
        // The first caller parameter must be a Boolean; it becomes useLoginAsToken in the view
        // model.
        val (
            boolean: Boolean,
        ) = it
        return ProfileCreatePasswordViewModel(
            profileRepository = scope.get(),
            userUtilService = scope.get(),
            useLoginAsToken = boolean,
        )
    }
}
