package app.ui

import android.os.CountDownTimer

/**
 * The password-reset resend timer, shared by the reset screens (one instance in the container):
 * the running timer, the seconds it has left, the e-mail it runs for, and who is told of its ticks.
 */
class ResetPassTimerState {
    var countDownTimer: CountDownTimer? = null

    var remainingSeconds: Int = 0

    var value: String = ""

    var listener: TimerListener? = null

    /** Told each second of the seconds left, and when the time is up. */
    interface TimerListener {
        fun onTick(timeLeft: Int)

        fun onFinish()
    }
}
