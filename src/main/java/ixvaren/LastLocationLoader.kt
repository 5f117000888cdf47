/*
 * Requests the last known location from the fragment's location client. It routes success to
 * LastLocationListener and failure to the fragment's handler, both on the main thread. When the
 * client returns null for the task, it starts live location updates instead.
 */
package ixvaren

import com.google.android.gms.tasks.TaskExecutors as k_2
import io.galrerio.rentals.refactor.ui.fragment.host.address.FullAddressFragment
import logging.AppLogger

internal class LastLocationLoader(private val fragment: FullAddressFragment) : Function0<Unit> {

    override fun invoke() {
        val locationClient = fragment.locationClient
        AppLogger.log("Last location ${locationClient.lastLocation}")
        if (locationClient.lastLocation == null) {
            fragment.startLocationUpdates()
        } else {
            val task = locationClient.lastLocation
            task.addOnSuccessListener(k_2.MAIN_THREAD,
                LastLocationListener(fragment)
            )
            task.addOnFailureListener(k_2.MAIN_THREAD, fragment::onLastLocationFailure)
        }
    }
}
