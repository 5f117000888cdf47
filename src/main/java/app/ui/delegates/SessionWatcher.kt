package app.ui.delegates

import app.calendar.util.TextChangeWatcher

/** Watches the old-password field above the sessions: stores what is typed, then tells the screen. */
class SessionWatcher(
    private val sessions: PasswordChangeDelegate,
    private val callback: InvalidationCallback?
) : TextChangeWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        sessions.setOldPass(s.toString())
        callback?.onInvalidate()
    }
}
