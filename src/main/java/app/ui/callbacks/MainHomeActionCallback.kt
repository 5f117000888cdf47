/*
 * A no-argument callback that navigates to login, doing nothing when the activity has no
 * navController.
 */
package app.ui.callbacks

import io.galrerio.rentals.refactor.ui.activities.MainHomeActivity
import directions.GlobalDirections

class MainHomeActionCallback(
    private val activity: MainHomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.navController?.navigate(GlobalDirections.toLogin())
    }
}
