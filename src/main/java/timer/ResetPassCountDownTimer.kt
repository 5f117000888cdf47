package timer

import android.os.CountDownTimer
import app.ui.ResetPassTimerState

/**
 * The password-reset resend countdown: each second it stores the seconds left in the shared
 * [state] and tells its listener; at the end it clears them and tells the listener it finished.
 */
class ResetPassCountDownTimer(
    private val state: ResetPassTimerState,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        state.remainingSeconds = (millisUntilFinished / 1000L).toInt()
        state.listener?.onTick(state.remainingSeconds)
    }

    override fun onFinish() {
        state.remainingSeconds = 0
        state.countDownTimer = null
        state.listener?.onFinish()
    }
}
