package app.viewmodel

import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassConfirmTimer
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import app.calendar.state.BaseViewModel
import app.calendar.state.ErrorActionState
import app.calendar.state.PagerState
import timer.ResetPassCountDownTimer
import app.ui.ResetPassTimerState

class ResetPassViewModel(
        val profileRepository: ProfileRepository,
        val timerUtils: ResetPassTimerState
) : BaseViewModel() {

    init {
        // This is called before the listener is attached. The explicit onTick call below then
        // publishes the current time.
        startResetTimer()

        // publish the current remaining time right away
        timerUtils.listener = object : ResetPassTimerState.TimerListener {

            override fun onTick(timeLeft: Int) {
                state.value = PagerState.DataSingle(ProfileResetPassConfirmTimer(timeLeft, false))
            }

            override fun onFinish() {
                // On finish, the state shows zero seconds with the finished flag set.
                state.value = PagerState.DataSingle(ProfileResetPassConfirmTimer(0, true))
            }

        }
        timerUtils.listener?.onTick(timerUtils.remainingSeconds)

    }

    // starts the countdown unless one is already running
    fun startResetTimer() {
        // The state is reset to zero seconds and not finished before any tick arrives.
        state.value = PagerState.DataSingle(ProfileResetPassConfirmTimer(0, false))
        // A new 59-second timer (59 * 1000 ms) starts only when no seconds remain.
        if (timerUtils.remainingSeconds == 0) {
            timerUtils.countDownTimer = ResetPassCountDownTimer(timerUtils, 59 * 1000L)
                    .start()
        }
    }

    var resetEmail: ProfileResetPassEmail? = null

    var pendingCode = ""

    /** Sends the reset e-mail to [email] again; the new answer replaces the old one and the resend timer restarts. */
    suspend fun resendResetEmail(email: ProfileResetPassEmail) {
        postActionResultSilently(profileRepository.resetPassword(email.email)) {
            resetEmail = it
            timerUtils.countDownTimer?.cancel()
            timerUtils.remainingSeconds = 0
            startResetTimer()
        }
    }

    /** Confirms the code typed for the reset e-mail; the confirmed reset goes to the screen as an action. */
    suspend fun checkResetCode(email: ProfileResetPassEmail) {
        postActionResultSilently(
            profileRepository.resetPasswordConfirm(email.account_id, email.method, email.email, pendingCode)
        ) {
            actions.value = ErrorActionState.ErrorDataState(it)
        }
    }

}
