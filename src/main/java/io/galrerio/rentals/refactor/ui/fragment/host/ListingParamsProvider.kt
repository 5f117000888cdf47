package io.galrerio.rentals.refactor.ui.fragment.host

import fb.b_2

internal class ListingParamsProvider(private val fragment: PropertyMapFragment) : Function0<Any> {
    override fun invoke(): Any {
        // Each !! throws if the shared listing has no value yet. All three values come from
        // listingLiveData.
        return b_2.h0(
            fragment.getListingViewModel().listingLiveData.value!!.listingId,
            fragment.getListingViewModel().listingLiveData.value!!.listing.address,
            fragment.getListingViewModel().listingLiveData.value!!.listing.neighborhood
        )
    }
}
