/*
 * Holds the host intro screen's repositories and progress state; checkAccount runs
 * HostIntroCheckAccount inside the caller's coroutine scope, and that helper is handed this view
 * model as its progress provider.
 */
package app.host.landing

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.profile.settings.UserUtilService
import kotlinx.coroutines.CoroutineScope
import io.galrerio.rentals.refactor.api.repository.ProfileRepository

class HostIntroViewModel(
    val profileRepository: ProfileRepository,
    val userUtilService: UserUtilService
    ) : BaseViewModel(), BaseViewModel.ProgressProvider {

    val actionState: MutableLiveData<ButtonState> = MutableLiveData()

    /**
     * Exposes actionState as this view model's progress for ProgressProvider callers.
     */
    override fun getProgress() = actionState

    /** Loads the current account (accounts/current); the screen gets the profile as an action. */
    suspend fun CoroutineScope.checkAccount() = with(HostIntroCheckAccount(this@HostIntroViewModel)) { invoke() }
    /**
     * Read from userUtilService once, when the view model is constructed.
     */
    val currentUser = userUtilService.currentUser
}
