/*
 * Keeps an editable working copy of a listing's allotment and exposes it, along with a separate
 * bedrooms list, through LiveData. The counter callbacks change occupancy and bathrooms, and the
 * bedroom callbacks add or remove entries. Every change mutates the allotment in place and then
 * calls refreshBedrooms, which republishes both LiveData values so observers notice the edit.
 */
package app.properties

import app.calendar.state.makeBtnSingleRequestWithDefaults
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.profile.settings.UserUtilService
import app.ui.delegates.BedroomRemovalListener
import app.ui.delegates.ListingEditListener
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.host.Allotment
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.ui.view.CounterViewNew
import kotlinx.coroutines.launch

class PropertiesSleepingViewModel(listing: HostListingData,
                             val repository: HostRepository,
                             val userUtilService: UserUtilService
                             )
    : BaseViewModel(),
    CounterViewNew.CounterListener, ListingEditListener, BedroomRemovalListener {

    /**
     * Holds the working copy, and the edit methods below mutate its allotment directly.
     */
    val listingData = MutableLiveData<HostListingData>()
    /** The edited listing under the name the bedrooms step's Next (host ClickActionListener kind 1) reads. */
    val listingLiveData: MutableLiveData<HostListingData> get() = listingData
    val bedrooms = MutableLiveData<List<AllotmentBedroomsItem>>()
    /** The bedroom count of the edited listing, as the title screen's bedrooms row shows it. */
    val bedroomsLabel: String get() = listingData.value?.listing?.allotment?.bedrooms?.size?.toString().orEmpty()

    init {
        // The allotment is a new Allotment built from the argument's bathrooms, occupancy and
        // cloneBedrooms(), so counter changes here land on this object instead of on the
        // constructor argument's allotment.
        listingData.value = listing.copy(
            listing = listing.listing.copy(
                allotment = Allotment(
                    listing.listing
                        .allotment
                        .bathrooms,
                    listing.listing.allotment.occupancy,
                    listing.listing
                        .allotment
                        .cloneBedrooms()
                )
            )
        )
        // Publishes the initial bedrooms list before any edit arrives.
        refreshBedrooms()
    }

    override fun removeBedroom(item: AllotmentBedroomsItem) {
        // Removes the first bedroom equal to item, and does nothing if there is none or the
        // listing is null; the refresh is needed because an in-place list change alone does not
        // notify observers.
        listingData.value?.listing?.allotment?.bedrooms?.remove(item)
        refreshBedrooms()
    }

    override fun addBedroom() {
        viewModelScope.launch {
            makeBtnSingleRequestWithDefaults(
                {
                    repository.allBedroomType()
                }, { bedTypes ->
                listingData.value?.listing?.allotment?.apply {
                    // The new bedroom takes the id after the last existing one
                    val bedroomItem = bedTypes.first()
                    // For example, when the last bedroom's id is 3 the new one gets 4, and an
                    // empty list starts at 0.
                    bedroomItem.id = if (bedrooms.isEmpty()) {
                        0
                    } else
                        bedrooms.last().id + 1
                    bedrooms.add(
                        bedroomItem
                    )
                }
            })

            refreshBedrooms()
        }


    }

    override fun onIncrement(type: CounterViewNew.CounterType) {
        if (type == CounterViewNew.CounterType.ADULTS)
            listingData.value?.listing?.allotment?.apply {
                // Caps occupancy at 16: 15 becomes 16, 16 stays 16, and any value already above 16
                // is reset to 16.
                if (occupancy < 16) occupancy += 1
                if (occupancy > 16) occupancy = 16
            }

        if (type == CounterViewNew.CounterType.BATHROOMS)
            listingData.value?.listing?.allotment?.apply {
                // Below 50 the count goes up by one, exactly 50 stays unchanged, and a value above
                // 50 is clamped to 50.
                if (bathrooms < 50) bathrooms += 1
                else if (bathrooms > 50) bathrooms = 50
            }

        refreshBedrooms()
    }

    override fun onDecrement(type: CounterViewNew.CounterType) {
        if (type == CounterViewNew.CounterType.ADULTS)
            listingData.value?.listing?.allotment?.apply {
                // Floors occupancy at 1: 2 becomes 1, 1 stays 1, and anything below 1 is raised to
                // 1.
                if (occupancy > 1) occupancy -= 1
                else if (occupancy < 1) occupancy = 1
            }

        if (type == CounterViewNew.CounterType.BATHROOMS)
            listingData.value?.listing?.allotment?.apply {
                // Floors bathrooms at 0 in the same way.
                if (bathrooms > 0) bathrooms -= 1
                else if (bathrooms < 0) bathrooms = 0
            }

        refreshBedrooms()
    }

    fun refreshBedrooms() {
        // Reassigning a copy forces a LiveData update, since the edits above changed the existing
        // object without notifying anyone.
        listingData.value = listingData.value?.copy()
        // Builds fresh item objects for each bedroom, so the list observers receive new instances;
        // beddings is passed through as the same reference.
        listingData.value?.listing?.allotment?.let { allotment ->
            bedrooms.value =
                allotment.bedrooms.map { oldBedroomsItem ->
                    AllotmentBedroomsItem(
                        oldBedroomsItem.id,
                        oldBedroomsItem.type,
                        oldBedroomsItem.name,
                        oldBedroomsItem.beddings
                    )
                }
        }
    }


}
