package app.di

import app.viewmodel.GuestsViewModel
import androidx.lifecycle.g0_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Expects four parameters in this order: a g0_2, an Int, a List<String> and an Int. Each cast
 * throws on a mismatch.
 */
object ListArgsViewModelFactory:
    Function2<Scope, ParametersHolder, GuestsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): GuestsViewModel {
        val (savedStateGroup: g0_2) = params
        val guests = (params[1] as Int)
        // This unchecked cast only verifies List, never the element type.
        val infants = (params[2] as List<String>)
        val pets = (params[3] as Int)
        return GuestsViewModel(
            savedStateHandle = savedStateGroup,
            selectButtonViewMode = guests,
            selectButtonFocus = infants,
            selectGuests = pets,
        )
    }
}
