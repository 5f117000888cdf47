package app.host.landing

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ProfileRepository

class HostIntroViewModel(
    val profileRepository: ProfileRepository,
    val userUtilService: UserUtilService
    ) : BaseViewModel(), BaseViewModel.ProgressProvider {

    /**
     * Drives the button's progress state while requests run through
     * makeBtnSingleRequestWithDefaults.
     */
    override val progress: MutableLiveData<ButtonState> = MutableLiveData()
    /**
     * Read once when the view model is built and not refreshed afterwards.
     */
    val currentUser = userUtilService.currentUser
}
