package textwatch

import app.calendar.util.TextChangeWatcher
import io.galrerio.rentals.refactor.ui.view.profile.VerifyPhoneView

/** Makes the watcher of the verify view's phone number field. */
class NumberWatcherFactory(private val view: VerifyPhoneView) : () -> TextChangeWatcher {
    override fun invoke(): TextChangeWatcher = PhoneFieldWatcher(view)
}
