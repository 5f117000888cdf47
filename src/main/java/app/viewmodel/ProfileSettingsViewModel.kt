/*
 * Holds the profile settings screen's selected currency and language as LiveData. Both are filled
 * once at construction from the settings repository, which is also exposed as settingsStorage.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepository
import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage

class ProfileSettingsViewModel(profileRepository: ProfileSettingRepository) : BaseViewModel() {
    val settingsStorage = profileRepository
    val selectedCurrency = MutableLiveData<ProfileSettingCurrency>()
    private val settingData = MutableLiveData<Any>()
    val selectedLanguage = MutableLiveData<ProfileSettingLanguage>()

    init {
        // Both reads run synchronously in init, so the values are set before any observer
        // attaches.
        selectedCurrency.value = settingsStorage.getCurrency()
        selectedLanguage.value = settingsStorage.getLanguage()
    }

}
