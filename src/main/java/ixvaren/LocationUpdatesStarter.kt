/*
 * Callback run with a location-settings response. It ignores the response and starts updates for
 * the stored location request, delivering them to the fragment's location callback on the main
 * looper.
 */
package ixvaren

import android.os.Looper
import com.google.android.gms.location.LocationSettingsResponse as f_2
import com.google.android.gms.location.LocationRequest
import io.galrerio.rentals.refactor.ui.fragment.host.address.FullAddressFragment

internal class LocationUpdatesStarter(
    private val fragment: FullAddressFragment,
    private val locationRequest: LocationRequest
) : Function1<f_2?, Unit> {

    override fun invoke(result: f_2?) {
        fragment.locationClient.requestLocationUpdates(
            locationRequest,
            fragment.locationCallback,
            Looper.getMainLooper()
        )
    }
}
