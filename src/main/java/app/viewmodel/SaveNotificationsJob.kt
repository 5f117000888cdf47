package app.viewmodel

import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData

class SaveNotificationsJob(
    private val sourceViewModel: ProfileNotificationsViewModel,
    private val settings: List<ProfileSettingsNotificationsData>
) {
    suspend operator fun invoke() {
        val updateData = settings

        sourceViewModel.userUtilService.saveSettings(
            updateData
        )

        // Both fields are reloaded from the service after saving, rather than taken from settings.
        sourceViewModel.notificationSettings = sourceViewModel.userUtilService.getSettings()
        sourceViewModel.otherNotificationSettings = sourceViewModel.userUtilService.getSettings()
        // If the reload returns null, the state is left unchanged.
        sourceViewModel.notificationSettings?.let { items ->
            sourceViewModel.state.j(
                BaseViewModel.itemsState(items)
            )
        }
    }
}
