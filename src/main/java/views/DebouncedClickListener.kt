package views

import android.os.SystemClock
import android.view.View

/**
 * Runs [action] on a click unless the previous accepted click was less than [intervalMs] ago,
 * so a double tap does not run it twice.
 */
class DebouncedClickListener(private val intervalMs: Long, private val action: () -> Unit) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < intervalMs) return
        lastClick = now
        action()
    }
}
