/*
 * Copies the listing's bathroom count and occupancy from loaded host listing data into the
 * fragment's two counter views whenever it is invoked as a callback.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.ui.fragment.host.PropertyDetailBaseFragment as AllotmentFragment
import io.galrerio.rentals.refactor.data.host.HostListingData

class AllotmentCountUpdater(private val fragment: AllotmentFragment) : Function1<HostListingData, Unit> {
    override fun invoke(data: HostListingData) {
        val allotment = data.listing.allotment
        val counterBinding = fragment.binding
        val bathrooms = allotment.bathrooms
        // The left counter shows bathrooms and the right counter shows occupancy.
        counterBinding.leftCounter.setCount(bathrooms)
        fragment.binding.rightCounter.setCount(allotment.occupancy)
    }
}
