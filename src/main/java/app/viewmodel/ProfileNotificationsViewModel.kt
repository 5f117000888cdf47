/*
 * Loads the profile's notification settings from the repository. When the request succeeds, it
 * saves them through UserUtilService, reads them back and publishes them as items on state.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.NotificationsRepository
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData
import kotlinx.coroutines.launch

class ProfileNotificationsViewModel(
    val notificationsRepository: NotificationsRepository,
    val userUtilService: UserUtilService
) : BaseViewModel() {

    var notificationSettings: List<ProfileSettingsNotificationsData>? = null
    var otherNotificationSettings: List<ProfileSettingsNotificationsData>? = null

    fun load() {
        viewModelScope.launch {
            val settings = notificationsRepository.notificationsSettings()
            postActionResultSilently(settings) {
                viewModelScope.launch {
                    userUtilService.setSettingsNotifications(it)
                    // Both lists are read back from the service after the save, so they start from
                    // the stored values rather than the raw response.
                    notificationSettings = userUtilService.getSettingsNotifications()
                    otherNotificationSettings = userUtilService.getSettingsNotifications()
                    // If the service gives back null, state is left unchanged.
                    notificationSettings?.let { state.value = itemsState(it) }
                }
            }
        }
    }
}
