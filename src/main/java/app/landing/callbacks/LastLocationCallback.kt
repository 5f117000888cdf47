/*
 * Handles a last-known-location result for the landing fragment by asking for fresh location
 * updates when it is null, or passing it to onLocationReceived otherwise.
 */
package app.landing.callbacks

import android.location.Location
import io.galrerio.rentals.refactor.ui.fragment.host.landing.LandingFragmentNew
import logging.AppLogger as AppLog

class LastLocationCallback(
    private val fragment: LandingFragmentNew,
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        AppLog.verbose("Last location OnSuccessListener $location")
        // The two branches are exclusive, so exactly one fragment call runs.
        if (location == null) {
            fragment.requestLocationUpdates()
        }
        location?.let {
            fragment.onLocationReceived(it)
        }
    }
}
