package app.viewmodel

import app.calendar.state.BaseViewModel
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.MainRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepository
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData

/**
 * profileRepository and userUtils are public so that extension functions such as
 * updateDeviceTokenCoroutine can reach them.
 */
class MainViewModel(
    private val mainRepository: MainRepository,
    val profileRepository: ProfileRepository,
    private val profileSettingRepository: ProfileSettingRepository,
    val userUtils: UserUtilService,
    private val apartmentRepository: ApartmentRepository
) : BaseViewModel() {

    internal var isRefreshing = false

    fun logout() {
        userUtils.logout()
    }

    /**
     * Logged in means the stored profile differs from USER_EMPTY.
     */
    val isLoggedIn: Boolean
        get() = userUtils.getProfile() != ProfileAccountData.Profile.USER_EMPTY
}
