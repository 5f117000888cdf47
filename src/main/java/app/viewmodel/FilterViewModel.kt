/*
 * FilterViewModel keeps the search filter being edited as a FilterApartmentData in LiveData and
 * replaces it with a new copy on each edit from counters, rating, price, home type and item
 * toggles. At init it restores the repository's saved filter, or a copy of the empty filter, and
 * records a string snapshot of it. It then loads the property style and amenity lists. After each
 * edit, updateFilterChanged compares the current filter's string, minus its priceChanged flag,
 * with that snapshot and publishes filterChanged. Selected style and amenity items live in
 * HashSets inside the filter, and toggles change those sets in place.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.media2.OnBoardingService
import io.galrerio.rentals.refactor.api.repository.FilterItemsRepository
import io.galrerio.rentals.refactor.api.repository.FilterRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.search.FilterApartmentData
import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.data.search.FilterPriceItem
import io.galrerio.rentals.refactor.data.search.FilterRoomsBedsItem
import io.galrerio.rentals.refactor.data.search.FilterSelectItem
import io.galrerio.rentals.refactor.data.search.FilterSimpleItem
import io.galrerio.rentals.refactor.ui.view.CounterViewNew.CounterListener
import io.galrerio.rentals.refactor.ui.view.CounterViewNew.CounterType
import app.calendar.state.BaseViewModel.ProgressProvider
import kotlinx.coroutines.launch
import app.calendar.state.ButtonState
import uicallbacks.RatingChangeListener

class FilterViewModel(
    @JvmField val topSearchItem: TopSearchHeaderItem,
    @JvmField val filterRepository: FilterRepository,
    @JvmField val onBoardingService: OnBoardingService,
    @JvmField val filterItemsRepository: FilterItemsRepository
) : BaseViewModel(), CounterListener, ProgressProvider, RatingChangeListener {
    /**
     * Amenities shown on screen, which are room amenities plus those already selected.
     */
    @JvmField
    val amenities: MutableLiveData<List<AdapterEntity>> = MutableLiveData()

    @JvmField
    val propertyStyles: MutableLiveData<List<AdapterEntity>> = MutableLiveData()

    @JvmField
    val filterApartmentData: MutableLiveData<FilterApartmentData?> = MutableLiveData()

    /**
     * Every amenity from each loadCache run is appended here, whether or not it is shown.
     */
    @JvmField
    val allAmenities: ArrayList<AdapterEntity> = ArrayList()

    @JvmField
    val allPropertyStyles: ArrayList<AdapterEntity> = ArrayList()

    /**
     * Holds the same LiveData object as amenities, so setting either one updates observers of
     * both.
     */
    @JvmField
    val amenitiesView: MutableLiveData<List<AdapterEntity>> = amenities

    @JvmField
    val propertyStylesView: MutableLiveData<List<AdapterEntity>> = propertyStyles

    /**
     * True when the current filter's string differs from lastFilterSnapshot.
     */
    @JvmField
    val filterChanged: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Number of property styles hidden compared with allPropertyStyles.
     */
    @JvmField
    val propertyStylesRemoved: MutableLiveData<Int> = MutableLiveData(0)

    @JvmField
    val amenitiesRemoved: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * String form of the filter at init with "priceChanged=true" or "priceChanged=false" removed,
     * so that changing only that flag does not count as a filter change.
     */
    @JvmField
    var lastFilterSnapshot = ""

    init {
        val onBoardingState: MutableLiveData<Boolean> = MutableLiveData(false)
        logging.AppLogger.log("FilterViewModel -> init")
        if (filterRepository.currentFilterApartment != null) {
            val savedFilter = filterRepository.currentFilterApartment
            logging.AppLogger.log("restoring saved filter rating = " + savedFilter!!.ratingMin)
        }
        val filterApartment =
            filterRepository.currentFilterApartment ?: FilterApartmentData.EMPTY_APARTMENT_FILTER.copy()
        filterApartmentData.value = filterApartment
        // For example, "...priceChanged=true)" and "...priceChanged=false)" both become "...)", so
        // the two strings compare equal.
        lastFilterSnapshot = filterApartment.toString()
            .replace("priceChanged=true", "")
            .replace("priceChanged=false", "")
        // At this point the snapshot matches the current filter, so filterChanged starts as false.
        updateFilterChanged()
        onBoardingState.value = onBoardingService.getState()
        loadCache()
    }

    // region CounterListener
    override fun onIncrement(type: CounterType) {
        // Does nothing when there is no filter. Each count stops at 15, and an early return also
        // skips updateFilterChanged.
        val filterApartmentVal = filterApartmentData.value ?: return
        val room = filterApartmentVal.roomsBedsItem
        val updatedRoom: FilterRoomsBedsItem = when (type) {
            CounterType.BEDS -> {
                if (room.beds >= 15) return
                room.copy(beds = room.beds + 1)
            }

            CounterType.BEDROOMS -> {
                if (room.bedrooms >= 15) return
                room.copy(bedrooms = room.bedrooms + 1)
            }

            CounterType.BATHROOMS -> {
                if (room.bathrooms >= 15) return
                room.copy(bathrooms = room.bathrooms + 1)
            }

            else -> return
        }
        // Sets a new object rather than mutating the old one, so LiveData notifies its observers.
        filterApartmentData.value = filterApartmentVal.copy(roomsBedsItem = updatedRoom)
        updateFilterChanged()
    }

    override fun onDecrement(type: CounterType) {
        val filterApartmentVal = filterApartmentData.value ?: return
        val room = filterApartmentVal.roomsBedsItem
        val updatedRoom: FilterRoomsBedsItem = when (type) {
            CounterType.BEDS -> {
                // Counts stop at 0. For example, decrementing beds at 0 returns before anything is
                // set.
                if (room.beds <= 0) return
                room.copy(beds = room.beds - 1)
            }

            CounterType.BEDROOMS -> {
                if (room.bedrooms <= 0) return
                room.copy(bedrooms = room.bedrooms - 1)
            }

            CounterType.BATHROOMS -> {
                if (room.bathrooms <= 0) return
                room.copy(bathrooms = room.bathrooms - 1)
            }

            else -> return
        }
        filterApartmentData.value = filterApartmentVal.copy(roomsBedsItem = updatedRoom)
        updateFilterChanged()
    }
    // endregion

    // itemType 2 = property styles, 4 = amenities
    fun isItemSelected(filterItem: FilterItem, itemType: Int?): Boolean {
        val filterVal = filterApartmentData.value
        val styleItem = filterVal?.propertyItem
        val items: HashSet<FilterItem>
        // Property styles need both the filter and its propertyItem. If either is missing, control
        // falls to the final branch, which returns false.
        if (itemType == 2 && filterVal != null && styleItem != null) {
            items = styleItem.items
        } else if (itemType == 4) {
            val filterVal2 = filterApartmentData.value ?: return false
            val am = filterVal2.amenitiesItem
            if (am != null) items = am.items else return false
        } else {
            return false
        }
        // Membership uses HashSet lookup, so it relies on FilterItem's equals and hashCode.
        return items.contains(filterItem)
    }

    fun loadCache() {
        // Both requests run one after the other in a single coroutine, so amenities are fetched
        // only after the property style result is handled.
        viewModelScope.launch {
            applyStateResultSilently(filterItemsRepository.getFilterItems(
                2,
                filterRepository.currentPropertyStyles
            ), object :
                    (List<AdapterEntity>) -> Unit {
                    override fun invoke(listData: List<AdapterEntity>) {
                        logging.AppLogger.log("====== property styles filtered ===== size = ${listData.size}")
                        propertyStyles.value = listData
                        if (allPropertyStyles.isNotEmpty()) {
                            // For example, 12 known styles and 9 returned gives 3 removed. This
                            // count is set only when allPropertyStyles already has entries.
                            propertyStylesRemoved.value = allPropertyStyles.size - listData.size
                        }
                    }
                })
            applyStateResultSilently(filterItemsRepository.getFilterItems(
                4
            ), object :
                    (List<AdapterEntity>) -> Unit {
                    override fun invoke(listData: List<AdapterEntity>) {
                        allAmenities.addAll(listData)
                        // Room amenities and already selected amenities stay visible
                        val filteredAmenities: List<AdapterEntity> = listData.filter { item ->
                            val filterItem = item as FilterItem
                            // An amenity stays visible if its code is one of roomAmenityCodes or
                            // if it is already in the filter's selected amenity set.
                            roomAmenityCodes.contains(filterItem.code) ||
                                    filterApartmentData.value!!.amenitiesItem!!
                                        .items.contains(
                                            filterItem
                                        )
                        }
                        // For example, 20 loaded and 6 kept gives 14 removed.
                        amenitiesRemoved.value = listData.size - filteredAmenities.size
                        amenities.value = filteredAmenities
                    }
                })
        }
    }

    // countType: 1 = beds, 2 = bedrooms, 3 = bathrooms
    fun updateRoomCount(countType: Int, count: Int) {
        val data = filterApartmentData.value ?: return
        // An unknown countType leaves the filter untouched, but updateFilterChanged still runs.
        val room: FilterRoomsBedsItem? = when (countType) {
            1 -> data.roomsBedsItem.copy(beds = count)
            2 -> data.roomsBedsItem.copy(bedrooms = count)
            3 -> data.roomsBedsItem.copy(bathrooms = count)
            else -> null
        }
        if (room != null) filterApartmentData.value = data.copy(roomsBedsItem = room)
        updateFilterChanged()
    }

    fun setPriceRange(startPrice: Int, finishPrice: Int) {
        val data = filterApartmentData.value
        // Does nothing unless the filter has a price item.
        if (data?.priceItem != null) {
            filterApartmentData.value?.run {
                priceItem?.run {
                    // The new price item takes min, max and point from the current price item
                    // through the run receiver. It sets the chosen start and finish as floats and
                    // the final flag to true.
                    filterApartmentData.value = data.copy(
                        priceItem = FilterPriceItem(
                            startPrice.toFloat(),
                            finishPrice.toFloat(),
                            min,
                            max,
                            point,
                            true
                        )
                    )
                    updateFilterChanged()
                }
            }
        }
    }

    fun toggleHomeType(code: String?) {
        val data = filterApartmentData.value
        if (data != null) {
            for (item in data.homeType.items) {
                // Flips selected on the first item whose code matches, changing it in place. The
                // item list is assumed to hold FilterSelectItem entries, and a null code matches
                // an item whose code is null.
                if ((item as FilterSelectItem).code == code) {
                    item.selected = !item.selected
                    // Sets a copy so that LiveData emits, even though the flag was changed on the
                    // shared item.
                    filterApartmentData.value = data.copy()
                    break
                }
            }
            // Runs even when no item matched.
            updateFilterChanged()
        }
    }

    /** The filter screen's requests drive no button, so no progress is shown. */
    override fun getProgress(): MutableLiveData<ButtonState>? = null

    override fun onRatingChanged(rating: Float) {
        val data = filterApartmentData.value
        if (data != null) {
            // Replaces only the minimum rating. Other filter fields carry over through copy.
            filterApartmentData.value = data.copy(ratingMin = rating)
            logging.AppLogger.log("filter change -> rating = $rating  ${filterApartmentData.value}")
            updateFilterChanged()
        }
    }

    /**
     * Holds a single Default event.
     */
    sealed class ViewModelHolder : ActionEvent {
        object Default : ViewModelHolder()
    }

    companion object {
        /**
         * Codes of amenities that loadCache always keeps visible.
         */
        @JvmField
        val roomAmenityCodes: MutableList<String> = mutableListOf(
            "room_amenity_air_cond",
            "room_amenity_wifi",
            "room_amenity_dedicated_kitchen",
            "room_amenity_dedicated_shower"
        )

        @JvmStatic
        fun updateSelectedItems(item: FilterSimpleItem, filterItem: FilterItem, checked: Boolean): HashSet<FilterItem> {
            // Changes item.items in place and returns that same set. Because of this, the earlier
            // filter object that held the set also sees the change.
            val items = item.items
            logging.AppLogger.log("Before checked we had " + items.size + " selected items, itemType = " + item.itemType)
            if (checked) {
                items.add(filterItem)
            } else {
                items.remove(filterItem)
            }
            logging.AppLogger.log("After " + items.size + " selected items")
            return items
        }
    }

    fun updateFilterChanged() {
        if (filterApartmentData.value == null) {
            return
        }
        // Removes the priceChanged flag the same way init did for the snapshot, so the two strings
        // compare on equal terms.
        val s = filterApartmentData.value.toString()
            .replace("priceChanged=true", "")
            .replace("priceChanged=false", "")
        logging.AppLogger.log(lastFilterSnapshot)
        logging.AppLogger.log(s)
        // For example, raising beds from 0 to 1 changes the string and sets true, and lowering it
        // back to 0 sets false again.
        filterChanged.value = lastFilterSnapshot != s
    }

    fun toggleFilterItem(filterItem: FilterItem, checked: Boolean, itemType: Int?) {
        // Only itemType 2 with an existing propertyItem updates property styles.
        if (itemType == 2 && filterApartmentData.value != null && filterApartmentData.value!!.propertyItem != null) {
            filterApartmentData.value = filterApartmentData.value!!.copy(
                propertyItem = filterApartmentData.value!!.propertyItem!!.copy(
                    items = updateSelectedItems(
                        filterApartmentData.value!!.propertyItem!!,
                        filterItem,
                        checked
                    )
                )
            )
            val listData = propertyStyles.value
            if (listData != null) {
                // Sets a new list with the same entries so that observers redraw the selection
                // marks.
                propertyStyles.value = ArrayList(listData)
            }
        }
        // Only itemType 4 with an existing amenitiesItem updates amenities, and no list is set
        // again here.
        if (itemType == 4 && filterApartmentData.value != null && filterApartmentData.value!!.amenitiesItem != null) {
            filterApartmentData.value = filterApartmentData.value!!.copy(
                amenitiesItem = filterApartmentData.value!!.amenitiesItem!!.copy(
                    items = updateSelectedItems(
                        filterApartmentData.value!!.amenitiesItem!!,
                        filterItem,
                        checked
                    )
                )
            )
        }
        // Runs for any itemType, including types that changed nothing.
        updateFilterChanged()
    }
}
