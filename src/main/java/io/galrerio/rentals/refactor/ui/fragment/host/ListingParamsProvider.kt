/*
 * Builds the Koin parameters for the map view model from the current listing (its id, address and
 * neighborhood), and throws if listingLiveData holds no value yet.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import org.koin.core.parameter.parametersOf

internal class ListingParamsProvider(private val fragment: PropertyMapFragment) : Function0<Any> {
    override fun invoke(): Any {
        return parametersOf(
            fragment.getListingViewModel().listingLiveData.value!!.listingId,
            fragment.getListingViewModel().listingLiveData.value!!.listing.address,
            fragment.getListingViewModel().listingLiveData.value!!.listing.neighborhood
        )
    }
}
