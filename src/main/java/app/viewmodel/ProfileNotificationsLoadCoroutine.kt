package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the notification settings from the server, stores them with the user's settings and shows
 * what the store then holds.
 */
class ProfileNotificationsLoadCoroutine(private val viewModel: NotificationsViewModel) {

    suspend fun run() {
        val settings = viewModel.repository.notificationsSettings()
        viewModel.postActionResultSilently(settings) {
            viewModel.viewModelScope.launch {
                viewModel.userUtilService.setSettingsNotifications(it)
                viewModel.notificationSettings = viewModel.userUtilService.getSettingsNotifications()
                viewModel.otherNotificationSettings = viewModel.userUtilService.getSettingsNotifications()
                viewModel.notificationSettings?.let { items -> viewModel.state.value = viewModel.itemsState(items) }
            }
        }
    }
}
