package app.di

import app.viewmodel.GuestsViewModel
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Expects four parameters in this order: a SavedStateHandle, an Int, a List<Int> and an Int. Each cast
 * throws on a mismatch.
 */
object ListArgsViewModelFactory:
    Function2<Scope, ParametersHolder, GuestsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): GuestsViewModel {
        val (savedStateGroup: SavedStateHandle) = params
        val guests = (params[1] as Int)
        // This unchecked cast only verifies List, never the element type.
        val infants = (params[2] as List<Int>)
        val pets = (params[3] as Int)
        return GuestsViewModel(
            handle = savedStateGroup,
            adults = guests,
            childrenAges = infants,
            maxGuests = pets,
        )
    }
}
