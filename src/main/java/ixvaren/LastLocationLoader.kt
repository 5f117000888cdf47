package ixvaren

import i9.k_2
import io.galrerio.rentals.refactor.ui.fragment.host.address.FullAddressFragment
import kotlin.jvm.functions.Function0
import logging.AppLogger

internal class LastLocationLoader(private val fragment: FullAddressFragment) : Function0<Unit> {

    override fun invoke() {
        val locationClient = fragment.locationClient
        AppLogger.log("Last location ${locationClient.d()}")
        // With no result from d(), live updates start and no listeners are registered.
        if (locationClient.d() == null) {
            fragment.startLocationUpdates()
        } else {
            val task = locationClient.d()
            // The success listener copes with a null location too; failures go to
            // onLastLocationFailure.
            task.d(k_2.a,
                LastLocationListener(fragment)
            )
            task.c(k_2.a, fragment::onLastLocationFailure)
        }
    }
}
