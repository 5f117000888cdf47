/*
 * Keeps GuestRequirementsFragment's checkbox in step with the listing's confirm_checkin_2days
 * notify flag each time new listing data arrives.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.data.host.HostListingData

internal class GuestRequirementsObserver(
    private val fragment: GuestRequirementsFragment
) : Observer<HostListingData> {
    override fun onChanged(value: HostListingData) {
        fragment.binding.checkBox.isChecked =
            value.listing.notify.confirm_checkin_2days
    }
}
