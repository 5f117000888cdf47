/*
 * Saves the notification entries whose switches differ between two lists held by the view model.
 * save pairs notificationSettings with otherNotificationSettings by index. For each changed entry
 * it sends the save through SaveSwitchSuspend and makeBtnSingleRequestWithDefaults.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData
import kotlinx.coroutines.launch
import app.calendar.state.makeBtnSingleRequestWithDefaults

class SaveNotificationsSuspend(private val viewModel: NotificationsViewModel) {

    private fun saveSuccessCallback(list: List<ProfileSettingsNotificationsData>): (Success) -> Unit =
        {
            viewModel.viewModelScope.launch {
                // The job gets the whole first list, not just the entry that was saved.
                SaveNotificationsJob(viewModel, list)()
            }
        }


    suspend fun save() {
        // If either list is null, nothing is saved.
        val list1 = viewModel.notificationSettings ?: return
        val list2 = viewModel.otherNotificationSettings ?: return

        // Each differing pair makes its own request, so n changed entries mean n requests, and
        // each success launches its own SaveNotificationsJob.
        list1.forEachIndexed { index, data ->
            val its = list2[index]
            if (data.switchList != its.switchList)
                viewModel.makeBtnSingleRequestWithDefaults(
                    { SaveSwitchSuspend(viewModel, data)() },
                    saveSuccessCallback(list1)
                )
        }
    }

    private class SaveSwitchSuspend(private val viewModel: NotificationsViewModel,
                                    private val data: ProfileSettingsNotificationsData) {
        suspend operator fun invoke() =
            viewModel.repository.notificationsSettingsSave(data.code, data.switchList)
    }
}
