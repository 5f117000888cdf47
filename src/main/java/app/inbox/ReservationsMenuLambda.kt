package app.inbox

import androidx.lifecycle.viewModelScope
import app.chat.LoadTripCoroutine
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment
import kotlinx.coroutines.launch

class ReservationsMenuLambda(private val apartmentInboxFragment: ApartmentInboxFragment) :
  Function1<ReservationsMenuData, Unit> {
  override fun invoke(data: ReservationsMenuData) {
    // Each step is null-safe, so without a nav controller or back-stack entry this is skipped, but
    // the trip load still runs.
    apartmentInboxFragment.navController
      ?.currentBackStackEntry
      ?.savedStateHandle
      ?.remove<ReservationsMenuData>("menu selected")
    val viewModel = apartmentInboxFragment.viewModel
    viewModel.viewModelScope.launch { LoadTripCoroutine(viewModel, data)() }
  }

}
