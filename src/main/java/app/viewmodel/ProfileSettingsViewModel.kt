package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepository
import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage

class ProfileSettingsViewModel(profileRepository: ProfileSettingRepository) : BaseViewModel() {
    private val repository = profileRepository
    private val currencyData = MutableLiveData<ProfileSettingCurrency>()
    private val settingData = MutableLiveData<Any>()
    private val languageData = MutableLiveData<ProfileSettingLanguage>()

    /**
     * Both values are read directly from the repository at creation, with no coroutine and no
     * later refresh here.
     */
    init {
        currencyData.j(repository.getCurrency())
        languageData.j(repository.getLanguage())
    }

}
