package app.nav.actions

import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment
import kotlinx.coroutines.launch

class SwitchRefreshCallback(private val fragment: SwitchDetailsFragment): (Boolean)->Unit  {
  override fun invoke(p0: Boolean) {
    val viewModel = fragment.viewModel
    // viewModelScope cancels the load when the view model is cleared; the reload keeps the vids shown.
    viewModel.viewModelScope.launch {
      viewModel.loadApartments(
        viewModel.firstVidFilter, viewModel.lastVidFilter
      )
    }
  }
}
