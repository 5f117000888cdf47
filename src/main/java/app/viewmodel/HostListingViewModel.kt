/*
 * Holds an editable copy of a host listing with occupancy, description and a discount flag as
 * LiveData. Init runs after the fields exist: it sets occupancy to 2, stores the copied listing
 * and writes that occupancy into it. Toggling the flag rewrites the first-guest discount: 0.8 when
 * enabled, 1 when disabled.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.host.HostListingData

class HostListingViewModel(initialListing: HostListingData) : BaseViewModel() {
    val occupancyData = MutableLiveData<Int>()
    internal val descriptionData = MutableLiveData("")
    private val discountEnabled = MutableLiveData(true)
    val listingData = MutableLiveData<HostListingData>()
    val occupancyLiveData = occupancyData
    val descriptionLiveData = descriptionData
    val discountEnabledLiveData = discountEnabled

    fun setFirstGuestDiscount(value: Float) {
        // Throws if no listing has been set; init always sets one.
        listingData.value!!.listing.discount.first_guest = value
    }
    fun toggleDiscount() {
        discountEnabled.value = discountEnabled.value?.not() ?: return
        setFirstGuestDiscount(if (discountEnabledLiveData.value!!) 0.8f else 1f)
    }
    init {
        occupancyData.value = 2
        listingData.value = initialListing.copy()
        listingData.value!!.listing.allotment.occupancy = occupancyData.value!!
    }

}
