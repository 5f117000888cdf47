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
import androidx.compose.runtime.mutableStateOf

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
     * Menu rows and settings rows that the profile screen asks to open, handled by the screen.
     */
    sealed class Action : ActionEvent {
        object OpenLanguage : Action()
        object OpenCurrency : Action()
    }

    /**
     * Profile shown for the current account mode
     */
    val profile = mutableStateOf(ProfileAccountData.Profile.USER_EMPTY)


    /**
     * Whether the account is a host account
     */

    val isHostMode = mutableStateOf(false)

    /**
     * The account mode when the screen was created, compared with isHostMode to tell a switch
     * made on the screen.
     */
    var isHost = false

    /**
     * Whether the current profile holds data
     */
    val isLogin = mutableStateOf(false)

    /**
     * Verification status of the user
     */
    val verification = mutableStateOf(VerifyData.NOT_VERIFIED)

    /**
     * Entries of the profile menu
     */
    val menu = mutableStateOf<List<AdapterEntity>>(emptyList())

    init {
        // isHost must be set before refreshProfile runs, since it chooses the host or guest
        // profile by it.
        isHostMode.value = userUtils.getAccountType() == AccountType.HOST
        if (userUtils.userAuthorized()) {
            // The load runs asynchronously. refreshProfile below fills the fields from local data
            // at once, and the load calls it again when the result arrives.
            viewModelScope.launch {
                LoadCurrentUserCoroutine(this@ProfileUserViewModel).invoke()
            }
        }
        refresh()
    }

    fun handleAction(action: ActionEvent) = sendAction(action)

    fun refresh() {
        verification.value = userUtils.getVerificationData() ?: VerifyData.NOT_VERIFIED
        profile.value = if (userUtils.userAuthorized()) {
            when (isHostMode.value) {
                true -> userUtils.getHostProfile()
                false -> userUtils.getGuestProfile()
            }
        } else {
            ProfileAccountData.Profile.USER_EMPTY.copy()
        }
        // This is always read from the current profile, even when the guest profile was chosen above.
        isLogin.value = !userUtils.currentUser.userIsEmpty()
        menu.value = profileRepository.getProfileMenu()
    }
}
