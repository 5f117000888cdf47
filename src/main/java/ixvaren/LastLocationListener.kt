/*
 * Success callback for the last-known-location task. It logs the result and falls back to live
 * location updates when no location is cached. Otherwise it resolves the address from the location
 * and shows it.
 */
package ixvaren

import android.location.Location
import io.galrerio.rentals.refactor.ui.fragment.host.address.FullAddressFragment
import logging.AppLogger

internal class LastLocationListener(private val fragment: FullAddressFragment) : Function1<Location?,
        Unit> {

    override fun invoke(location: Location?) {
        AppLogger.log("Last location OnSuccessListener $location")
        if (location == null) {
            fragment.startLocationUpdates()
        }

        location?.let {
            fragment.viewModel.updateAddressFromLocation(
                fragment.requireContext(),
                it,
                true
            )
            fragment.showAddress(fragment.viewModel.address)
        }
    }
}
