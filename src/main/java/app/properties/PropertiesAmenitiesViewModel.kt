/*
 * Keeps an editable amenities list for a listing and turns the user's amenity and house-rule edits
 * into reloads of the amenities pager. The init block builds editableListing from the given
 * listing, copying each amenity into a new ArrayList. The checkbox and switch handlers add or
 * remove entries in that list by code. loadAmenities then sends the edited listing to the
 * repository and publishes the result as PagerState. getAllAmenities fills amenitiesLiveData with
 * the full amenity list, built from the current selection. A switch change reloads the pager with
 * the flags stored by the last loadAmenities call.
 */
package app.properties

import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import app.profile.settings.UserUtilService
import app.ui.delegates.AmenityChangeListener
import app.ui.delegates.AmenityListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.host.AmenitiesItem
import io.galrerio.rentals.refactor.data.host.AmenitiesSwitchItem
import io.galrerio.rentals.refactor.data.host.HostListingData
import kotlinx.coroutines.launch

class PropertiesAmenitiesViewModel(val listing: HostListingData,
                                   private val repository: HostRepository,
    val userUtilService: UserUtilService)
    : BaseViewModel(), AmenityChangeListener, AmenityListener {

    private val amenitiesLiveData = MutableLiveData<List<AdapterEntity>>()
    val uiStateLiveData = MutableLiveData<PagerState>()
    val preferences get() = userUtilService
    fun getAmenitiesLiveData(): LiveData<List<AdapterEntity>> = amenitiesLiveData

    /**
     * Declared nullable but assigned exactly once, in init, so within this class it is set from
     * construction on.
     */
    val editableListing: HostListingData?
    private var showAmenities: Boolean = true
    private var showHouseRules = true


    init {
        val amenitiesItems = ArrayList<AmenitiesItem>()

        listing.listing.let { listingDetails ->
            listing.listing.amenities.forEach {amenitiesItems.add(it.copy())}

            // Amenities are replaced with the per-item copies, so the add and remove calls below
            // act on this new list.
            editableListing = listing.copy(listing = listingDetails.copy(amenities = amenitiesItems, house_manual = listing.listing.house_manual))
        }

        uiStateLiveData.value = PagerState.Initial
    }

    fun toggleAmenity(item: AmenitiesItem) {
        editableListing?.listing?.let { listing ->
            val amenity = listing.amenities.firstOrNull { it.code == item.code }
            // Matches by code, so checking an item whose code is already listed adds nothing.
            // Unchecking removes the first entry with that code.
            if (item.isChecked) {
                if (amenity == null) {
                    listing.amenities.add(item)
                }
            } else {
                listing.amenities.remove(amenity)
            }
        }
    }

    fun loadListing(showAmenities: Boolean, showHouseRules: Boolean) = loadAmenities(showAmenities, showHouseRules)

    fun loadAmenities(showAmenities: Boolean, showHouseRules: Boolean) {
        this.showHouseRules = showHouseRules
        this.showAmenities = showAmenities
        viewModelScope.launch {
            // Only the first load shows Loading; later reloads keep the current pager data on
            // screen until the new result arrives.
            if(uiStateLiveData.value is PagerState.Initial) {
                uiStateLiveData.value = PagerState.Loading
            }
            // The show flags decide which sections the repository returns for the edited listing.
            val result = repository.amenitiesHouseRules(editableListing?.listing, showAmenities, showHouseRules)
            applyStateResultSilently(result) { amenitiesItems ->
                uiStateLiveData.value = PagerState.DataList(amenitiesItems)
            }
        }
    }

    fun allAmenitiesCoroutine() = getAllAmenities()

    private fun getAllAmenities() {
        viewModelScope.launch {
            // A null listing or amenity list is sent as an empty selection.
            val result = repository.allAmenities(editableListing?.listing?.amenities.orEmpty())
            postActionResultSilently(result) { amenities ->
                amenitiesLiveData.value = amenities
            }
        }
    }

    /**
     * The two codes are a pair of opposite switch positions. The first entry for each code is
     * removed, and then only the code matching isOpen is added, marked checked. For example,
     * turning a switch off drops codePositive and adds codeNegative.
     */
    private fun updateAmenitySwitch(item: AmenitiesSwitchItem, isOpen: Boolean) {
        editableListing?.listing?.let { listing ->
            listing.amenities.remove(listing.amenities.firstOrNull { it.code == item.codePositive })
            listing.amenities.remove(listing.amenities.firstOrNull { it.code == item.codeNegative })
            if (isOpen) {
                listing.amenities.add(AmenitiesItem(item.codePositive, hashMapOf(), hashMapOf(), hashMapOf(), true))
            } else if (!isOpen){
                listing.amenities.add(AmenitiesItem(item.codeNegative, hashMapOf(), hashMapOf(), hashMapOf(), true))
            }
        }
        // Reloads with the flags stored by the last loadAmenities, so the pager shows the same
        // sections after the switch change.
        loadAmenities(showAmenities, showHouseRules)
    }

    override fun onAmenityChanged(item: AmenitiesItem) = toggleAmenity(item)

    override fun onAmenityClicked(position: Int, item: AmenitiesSwitchItem, checked: Boolean) = updateAmenitySwitch(item, checked)

    fun onAmenitySwitchOn(item: AmenitiesSwitchItem) {
        updateAmenitySwitch(item, true)
    }

    fun onAmenitySwitchOff(item: AmenitiesSwitchItem) {
        updateAmenitySwitch(item, false)
    }
}
