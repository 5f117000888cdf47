package app.ui.callbacks

import io.galrerio.rentals.refactor.ui.activities.MainHomeActivity

class MainHomeActionCallback(
    private val activity: MainHomeActivity
) : () -> Unit {
    override fun invoke() {
        // Nothing happens while navController is null.
        activity.navController?.o(fb.b_2.T())
    }
}
