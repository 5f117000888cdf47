/*
 * Invoked with listing data, it pushes the allotment's bathroom and occupancy numbers into the two
 * counters of the title and description screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.databinding.PropertyEditBaseBinding as FragmentPropertyTypeDescriptionBinding
import io.galrerio.rentals.refactor.data.host.HostListingData

internal class BathroomOccupancyBinder(
    private val fragment: PropertiesTitleDescriptionFragment
    ) : (HostListingData) -> Unit {

    override fun invoke(data: HostListingData) {
        val allotment = data.listing.allotment
        binding.bathroomCounter.setCount(allotment.bathrooms)
        binding.guestCounter.setCount(allotment.occupancy)
    }

    /**
     * Fetched from the fragment on each access and never cached here.
     */
    private val binding: FragmentPropertyTypeDescriptionBinding
        get() = fragment.binding
}
