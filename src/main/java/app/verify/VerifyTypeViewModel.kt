/*
 * Loads the current user's profile as soon as the view model is created and publishes its
 * nationality as the preselected country. The request helper receives this view model as its
 * progress provider, and getProgress hands it uiState, so screens observe loading state there.
 */
package app.verify

import app.calendar.state.makeBtnSingleRequestWithDefaults
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.profile.CountryItem
import kotlinx.coroutines.launch

class VerifyTypeViewModel(
    private val profileRepository: ProfileRepository,
    private val userUtilService: UserUtilService
): BaseViewModel(), BaseViewModel.ProgressProvider {

    //region State fields
    val uiState = MutableLiveData<ButtonState>()
    /**
     * Stays empty until the profile request succeeds, then holds the response's nationality; a
     * failed request never sets it.
     */
    val country = MutableLiveData<CountryItem>()
    //endregion

    init {
        viewModelScope.launch {
            // The profile id is read once, when the view model is created, so a later user change
            // is not picked up.
            val profileId = userUtilService.currentUser.profile_id

            makeBtnSingleRequestWithDefaults(
                {
                    profileRepository.accountProfileEdit(profileId)
                },
                onSuccess = {
                    country.value = it.nationality
                },
                progressProvider = this@VerifyTypeViewModel
            )
        }
    }



    override fun getProgress(): MutableLiveData<ButtonState> {
        return uiState
    }

}
