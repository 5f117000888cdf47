/*
 * Waits half a second, then sends the action that opens the report comment result dialog with the
 * given success flag.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import kotlinx.coroutines.delay

suspend fun ProfilePublicInfoViewModel.reportSuccess(isSuccess: Boolean) {
    delay(500)
    sendAction(ApartmentDetailsAction.OpenReportCommentSuccessDialog(isSuccess))
}
