/*
 * Waits 500 ms, then has the view model send the report-listing dialog action with the success
 * flag.
 */
package app.booking

import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import kotlinx.coroutines.delay

open class ReportSuccessJob(
    private val viewModel: ApartmentDetailsViewModel,
    private val success: Boolean
) {

    suspend operator fun invoke() {
        delay(500)
        val action = ApartmentDetailsAction.OpenReportListingSuccessDialog(success)
        viewModel.sendAction(action)
    }
}
