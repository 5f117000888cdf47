/*
 * Shows trust verification data. At construction it takes the value held by UserUtilService, and
 * loadVerifications refreshes it from the repository through UpdateVerifyCoroutine, which writes
 * into verificationData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.calendar.state.BaseViewModel
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData

class ProfileTrustVerificationViewModel(
    profileRepository: ProfileRepository,
    userUtils: UserUtilService
) : BaseViewModel() {
    val repository = profileRepository
    private val userUtils = userUtils
    val verificationData = MutableLiveData<VerifyData>()

    init {
        verificationData.value = userUtils.getVerificationData()
    }

    /** Asks the server for the current verification status (accounts/kyc/status). */
    fun loadVerifications() {
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared;
        // the coroutine runs with this view model as its receiver.
        viewModelScope.launch { UpdateVerifyCoroutine(this@ProfileTrustVerificationViewModel)() }
    }
}
