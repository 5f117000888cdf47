package app.viewmodel

import androidx.lifecycle.x_2
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.ui.ResetPassTimerState
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail

class ResetPassViewModel2(
    private val profileRepository: ProfileRepository,
    private val timerUtils: ResetPassTimerState
) : BaseViewModel(), BaseViewModel.ProgressProvider {
    var resetPassEmail: ProfileResetPassEmail? = null
    var email = ""

    val stateLiveData = x_2<ButtonState>()
    override fun getProgress(): x_2<ButtonState> = stateLiveData

    val countdownLiveData = x_2<Int>()
}
