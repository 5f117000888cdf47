package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData

class ProfileTrustVerificationViewModel(
    profileRepository: ProfileRepository,
    userUtils: UserUtilService
) : BaseViewModel() {
    /**
     * Public so UpdateVerifyCoroutine can use it; the status starts from what userUtils already
     * holds.
     */
    val repository = profileRepository
    private val userUtils = userUtils
    val verificationData = MutableLiveData<VerifyData>()

    init {
        verificationData.value = userUtils.getVerificationData()
    }
}
