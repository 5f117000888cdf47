/*
 * Suspends for 500 ms, then tells the view model to open the report-listing success dialog with
 * the reported flag.
 */
package app.booking

import io.galrerio.rentals.refactor.data.common.action.apartment.SwitchDetailsAction
import kotlinx.coroutines.delay

class ReportSuccessJob2(
    private val viewModel: SwitchDetailsViewModel,
    private val reported: Boolean
) {
    suspend fun run() {
        delay(500L)

        viewModel.sendAction(SwitchDetailsAction.OpenReportListingSuccessDialog(reported))
    }
}
