/*
 * Loads the user's notification settings into two lists when the view model is created, publishes
 * the first list as the screen state, and then starts the notification load step. Button progress
 * goes through a separate LiveData exposed to the base class as the progress provider.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.api.repository.NotificationsRepository
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData
import kotlinx.coroutines.launch
import app.profile.settings.UserUtilService
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState

class NotificationsViewModel(
        val repository: NotificationsRepository,
        val userUtilService: UserUtilService
) : BaseViewModel(), BaseViewModel.ProgressProvider {

    /**
     * Progress state for buttons, kept apart from the inherited state and handed out by
     * getProgress.
     */
    val stateLiveData = MutableLiveData<ButtonState>()
    /**
     * Starts null and is filled only by the coroutine in init.
     */
    var notificationSettings: List<ProfileSettingsNotificationsData>? = null
    var otherNotificationSettings: List<ProfileSettingsNotificationsData>? = null

    /*
    * Method for initializing of fields with values from user settings
    * Then ProfileNotificationsLoadCoroutine is started
     */

    init {
        viewModelScope.launch {
            notificationSettings = userUtilService.getSettingsNotifications()
            // Takes its value from a second call to the same settings method.
            otherNotificationSettings = userUtilService.getSettingsNotifications()
            // Nothing is published while the settings are null.
            notificationSettings?.let { state.value = itemsState(it) }
            // Launched only after both lists are assigned, so the load step sees the filled
            // fields.
            viewModelScope.launch { ProfileNotificationsLoadCoroutine(this@NotificationsViewModel).run() }
        }
    }

    override fun getProgress(): MutableLiveData<ButtonState>? {
        return stateLiveData
    }

}
