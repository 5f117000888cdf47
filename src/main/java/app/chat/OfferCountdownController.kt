/*
 * Runs one offer countdown per controller. startTimer cancels any running timer, then starts a
 * one-second timer only when the item shows its action button. The timer reports HH:MM:SS text and
 * completion through CountdownListener.
 */
package app.chat

import android.os.CountDownTimer
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatOfferTimerListener

/**
 * Controller class for countdown timer in offer.
 */
class OfferCountdownController {
    internal var countDownTimer: CountDownTimer? = null

    fun startTimer(item: ChatOfferTimerListener, listener: CountdownListener) {
        countDownTimer?.cancel()
        if (item.showActionBtn()) {
            countDownTimer = OfferCountdownTimer(listener, item.getTimer()).start()
        }
    }

    interface CountdownListener {
        fun onFinished()
        fun onTick(time: String)
    }

    class OfferCountdownTimer(private val listener: CountdownListener, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Example: 3725000 ms gives 3725 s, hours 1, minutes 2, seconds 5, text 01:02:05;
            // hours do not wrap at 24.
            val seconds = (millisUntilFinished / 1000).toInt()
            val hours = seconds / (60 * 60)
            val minutes = (seconds - hours * 60 * 60) / 60
            val timerText = "%02d".format(hours) + ":" + "%02d".format(minutes) + ":" + "%02d".format((seconds - hours * 60 * 60 - minutes * 60))
            listener.onTick(timerText)
        }

        override fun onFinish() {
            listener.onFinished()
        }
    }
}
