/*
 * Function object that pairs the fragment's view model with the given flag in a ReportSuccessJob.
 * It runs that job in a coroutine in the view model's scope, so the job is cancelled when the view
 * model is cleared.
 */
package app.nav.actions

import androidx.lifecycle.viewModelScope
import app.booking.ReportSuccessJob
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment
import kotlinx.coroutines.launch

class ApartmentDetailsToggleHandler(
    private val fragment: ApartmentDetailsFragment
) : (Boolean) -> Unit {

    override fun invoke(fav: Boolean) {

        val viewModel = fragment.viewModel
        val job = ReportSuccessJob(viewModel, fav)
        viewModel.viewModelScope.launch { job() }
    }
}
