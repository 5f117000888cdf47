package app.ui.delegates

import io.galrerio.rentals.refactor.ui.fragment.host.landing.PropertyListedAction
import jd.b_2

class HostLandingBinder constructor(
        private val onStateChanged: PropertyListedAction
) : (b_2<*,*>) -> Unit {

    override fun invoke(p1: b_2<*, *>) {
        // Passes the state-change action to LandingPropertyBinder for this row.
        p1.r(LandingPropertyBinder(p1, onStateChanged))
    }
}
