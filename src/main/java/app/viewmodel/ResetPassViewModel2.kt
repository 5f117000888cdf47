package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.ui.ResetPassTimerState
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail

class ResetPassViewModel2(
    val profileRepository: ProfileRepository,
    val timerUtils: ResetPassTimerState
) : BaseViewModel(), BaseViewModel.ProgressProvider {
    var resetPassEmail: ProfileResetPassEmail? = null
    var email = ""

    val stateLiveData = MutableLiveData<ButtonState>()
    override fun getProgress(): MutableLiveData<ButtonState> = stateLiveData

    val countdownLiveData = MutableLiveData<Int>()

    /** Asks for a reset code for the e-mail typed, or shows the earlier answer while its timer runs. */
    suspend fun resetPassword() = ResetPassSuspend(this).resetPass()
}
