/*
 * Ignores the result it receives and, when the fragment has a nav controller, navigates to
 * ShowMapDirections(false).
 */
package app.landing.callbacks

import app.directions.ShowMapDirections
import io.galrerio.rentals.refactor.ui.fragment.host.landing.LandingFragmentNew

class DismissEventLambda(private val fragment: LandingFragmentNew) : (Any) -> Unit {
    override fun invoke(result: Any) {
        fragment.navController?.navigate(ShowMapDirections(false))
    }
}
