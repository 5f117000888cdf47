package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope of a view model (androidx's viewModelScope), for callers that name it as a
 * function of the view model.
 */
object ViewModelScopes {
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
