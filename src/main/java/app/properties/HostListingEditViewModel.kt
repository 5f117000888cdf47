/*
 * Holds an editable copy of a host listing for the listing edit screens and republishes it
 * whenever a field changes. The init block seeds listingLiveData from copy() of the given listing,
 * passing its listing details, property style and listing type through copy() as well. Most
 * setters change a field of the held listing in place and then call notifyListingChanged.
 * Editability and save requests travel separately, through editableLiveData and a
 * SaveChangesAction.
 */
package app.properties

import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import androidx.lifecycle.MutableLiveData
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.data.search.FilterSelectItem

class HostListingEditViewModel(listingData: HostListingData) : BaseViewModel() {

    val listingLiveData = MutableLiveData<HostListingData>()

    init {
        // Assigning value is the main-thread LiveData setter, so the view model must be built on
        // the main thread.
        listingLiveData.value = listingData.copy(
            listing = listingData.listing
                .copy(
                    property_style = listingData.listing.property_style.copy(),
                    listing_type = listingData.listing.listing_type.copy()
                )
        )
    }

    fun setListingType(item: FilterSelectItem) {
        // When the held value or its listing is null, nothing is assigned, but
        // notifyListingChanged still runs and posts the same null back.
        listingLiveData.value?.listing?.listing_type = item
        notifyListingChanged()
    }

    fun setHasPersonalBelongings(hasPersonalBelongings: Boolean) {
        listingLiveData.value?.listing?.has_personal_belongings = hasPersonalBelongings
        notifyListingChanged()
    }

    /**
     * Changes fields in place without calling notifyListingChanged, so observers only see these
     * values on the next emission.
     */
    fun updateBasicInfo(title: String?, description: String?, neighborhood: String?) {
        // A null title or description is stored as an empty string, while a null neighborhood
        // (next lines) keeps the current one.
        listingLiveData.value?.listing?.title = title.orEmpty()
        listingLiveData.value?.listing?.description = description.orEmpty()
        neighborhood?.let { listingLiveData.value?.listing?.neighborhood = it }
    }

    fun setPropertyStyle(item: FilterItem) {
        listingLiveData.value?.listing?.property_style = item
        notifyListingChanged()
    }

    /** Whether the title screen takes edits (host FragmentClickListener kind 24). */
    val editableLiveData = MutableLiveData<Boolean>()

    fun setEditable(editable: Boolean) {
        editableLiveData.value = editable
    }

    /** A save request; the title screen answers it with its own save (setHostListing, step one). */
    class SaveChangesAction(val useSecondaryLoaded: Boolean) : ActionEvent

    /** Asks the screen to save the edited listing (ReservationClickRouter kind 4); the flag is setHostListing's. */
    fun saveChanges(useSecondaryLoaded: Boolean) = sendAction(SaveChangesAction(useSecondaryLoaded))

    fun notifyListingChanged() {
        // Re-posts copy() of the outer object so observers get a new value after an in-place field
        // change; a null value stays null.
        listingLiveData.value = listingLiveData.value?.copy()
    }
}
