package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.launch
import o8.a_2

class ProfileUserViewModel(
    val profileRepository: ProfileRepository,
    val userUtils: UserUtilService
) : BaseViewModel() {

    var loaded: Boolean = false

    sealed class UserState : ActionEvent {

        object UserStateIdle : UserState()

        object UserStateReady : UserState()
    }

    /**
     * Profile shown for the current account mode
     */
    val profile = a_2.Z(ProfileAccountData.Profile.USER_EMPTY)


    /**
     * Whether the account is a host account
     */

    val isHost = a_2.Z(false)

    /**
     * Whether the current profile holds data
     */
    val hasProfile = a_2.Z(false)

    /**
     * Verification status of the user
     */
    val verification = a_2.Z(VerifyData.NOT_VERIFIED)

    /**
     * Entries of the profile menu
     */
    val profileMenu = a_2.Z<List<AdapterEntity>>(emptyList())

    init {
        // isHost must be set before refreshProfile runs, since it chooses the host or guest
        // profile by it.
        isHost.value = userUtils.accountType() == AccountType.HOST
        if (userUtils.userAuthorized()) {
            // The load runs asynchronously. refreshProfile below fills the fields from local data
            // at once, and the load calls it again when the result arrives.
            viewModelScope.launch {
                LoadCurrentUserCoroutine(this@ProfileUserViewModel).invoke()
            }
        }
        refreshProfile()
    }

    fun refreshProfile() {
        verification.value = userUtils.getVerificationData()
        profile.value = if (userUtils.userAuthorized()) {
            when (isHost.value) {
                true -> {
                    userUtils.refreshHostProfile()
                    userUtils.currentProfile()
                }
                false -> {
                    userUtils.refreshGuestProfile()
                    userUtils.guestProfile()
                }
            }
        } else {
            ProfileAccountData.Profile.USER_EMPTY.copy()
        }
        // This is always read from currentProfile(), even when the guest profile was chosen above.
        hasProfile.value = !userUtils.currentProfile().userIsEmpty()
        profileMenu.value = profileRepository.getProfileMenu()
    }
}
