/*
 * Waits one second, then asks the view to open the report-host screen for this profile's id.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.common.action.ProfileInfoAction
import kotlinx.coroutines.delay

suspend fun ProfilePublicInfoViewModel.reportHost() {
    delay(1000)
    sendAction(ProfileInfoAction.OpenReportHost(profileId))
}
