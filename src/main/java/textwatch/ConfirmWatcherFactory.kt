package textwatch

import app.calendar.util.TextChangeWatcher
import io.galrerio.rentals.refactor.ui.view.profile.VerifyPhoneView

/** Makes the watcher of the verify view's confirmation code field. */
class ConfirmWatcherFactory(private val view: VerifyPhoneView) : () -> TextChangeWatcher {
    override fun invoke(): TextChangeWatcher = CodeFieldWatcher(view)
}
