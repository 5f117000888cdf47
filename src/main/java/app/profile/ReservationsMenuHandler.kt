/*
 * Acts on a reservations menu choice from the public profile. Only REPORT_GUEST does anything: it
 * calls reportHost in the view model's scope, so the call runs until that view model is cleared.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment
import kotlinx.coroutines.launch
import app.viewmodel.reportHost

class ReservationsMenuHandler(private val fragment: ProfilePublicInfoFragment) : (ReservationsMenuData) -> Unit {

    override fun invoke(data: ReservationsMenuData) {
        fragment.navController?.currentBackStackEntry?.savedStateHandle?.get<ReservationsMenuData>("menu selected")

        if (data == ReservationsMenuData.REPORT_GUEST) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch { viewModel.reportHost() }
        }
    }
}
