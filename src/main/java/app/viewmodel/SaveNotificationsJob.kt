/*
 * Stores new notification settings through userUtilService and reads them back into both
 * notificationSettings and otherNotificationSettings. It then publishes the read-back list as the
 * view model's items state.
 */
package app.viewmodel

import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData

class SaveNotificationsJob(
    private val sourceViewModel: NotificationsViewModel,
    private val settings: List<ProfileSettingsNotificationsData>
) {
    suspend operator fun invoke() {
        val updateData = settings

        sourceViewModel.userUtilService.setSettingsNotifications(
            updateData
        )

        sourceViewModel.notificationSettings = sourceViewModel.userUtilService.getSettingsNotifications()
        sourceViewModel.otherNotificationSettings = sourceViewModel.userUtilService.getSettingsNotifications()
        // State is set only when the read-back list is non-null, and assigning state.value must
        // run on the main thread.
        sourceViewModel.notificationSettings?.let { items ->
            sourceViewModel.state.value = sourceViewModel.itemsState(items)
        }
    }
}
