package app.inbox

import androidx.lifecycle.viewModelScope
import app.chat.LoadTripCoroutine
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment
import kotlinx.coroutines.launch

class ReservationsMenuLambda(private val apartmentInboxFragment: ApartmentInboxFragment) :
  Function1<ReservationsMenuData, Unit> {
  override fun invoke(data: ReservationsMenuData) {
    // Each step is null-safe, so without a nav controller this is skipped, but the trip load still
    // runs. The pick is taken out of this screen's own entry (the menu is still the current one), so
    // coming back to a recreated view does not open it again.
    apartmentInboxFragment.navController
      ?.getBackStackEntry(R.id.apartmentInboxFragment)
      ?.savedStateHandle
      ?.remove<ReservationsMenuData>("menu selected")
    val viewModel = apartmentInboxFragment.viewModel
    viewModel.viewModelScope.launch { LoadTripCoroutine(viewModel, data)() }
  }

}
