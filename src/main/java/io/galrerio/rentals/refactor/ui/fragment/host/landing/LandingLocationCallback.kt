/*
 * Receives location results for the landing fragment, passes the newest location to it and then
 * stops further location updates.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.landing

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import logging.AppLogger as AppLog

class LandingLocationCallback(private val fragment: LandingFragmentNew) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        AppLog.log("onLocationResult $locationResult")
        // Only the last entry is forwarded; an empty list forwards nothing, but updates are still
        // removed below.
        val locations = locationResult.locations
        (locations.lastOrNull() as Location?)?.let { location ->
            fragment.run { onLocationReceived(location) }
        }
        // One-shot request: stop updates once a result has arrived
        (fragment.locationProvider as FusedLocationProviderClient).removeLocationUpdates(fragment.locationHelper)
    }
}
