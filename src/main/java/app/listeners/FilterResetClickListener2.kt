/*
 * Handles clicks on the filter screen. Option 0 rebuilds the whole apartment filter from the empty
 * template and writes it back into the view model's LiveData. It then notifies the view model,
 * saves the result to the repository and flags the filter as changed. Any other option toggles the
 * "entire_place" home type. Every branch ends by clearing the price fields' focus.
 */
package app.listeners

import android.view.View
import app.viewmodel.FilterViewModel
import io.galrerio.rentals.refactor.data.common.SortTypeItem
import io.galrerio.rentals.refactor.data.search.FilterApartmentData
import io.galrerio.rentals.refactor.data.search.FilterPriceItem
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023
import logging.AppLogger

class FilterResetClickListener2(
    private val fragment: FilterFragment2023,
    private val option: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // Only 0 triggers the reset. Every other value, negative ones included, falls to the
        // toggle below.
        when (option) {
            0 -> {
                val viewModel = fragment.filterViewModel
                AppLogger.log("resetFilter")
                val liveData = viewModel.filterApartmentData
                val data = liveData.value
                // With no current filter value nothing is reset, saved or signalled, and only the
                // price focus is cleared.
                if (data != null) {
                    // Clear every home type selection
                    val homeType = data.homeType.copy(
                        items = data.homeType.items.map { it.copy(selected = false) }
                    )
                    // The property and amenity filter lists are taken from the view model's search
                    // header, so the reset keeps those include-lists while emptying the selected
                    // items.
                    val headerItem = viewModel.topSearchItem
                    val propertyItem = FilterApartmentData.EMPTY_APARTMENT_FILTER.propertyItem.copy(
                        items = HashSet(),
                        filter = headerItem.propertyStylesInclude
                    )
                    val amenitiesItem = FilterApartmentData.EMPTY_APARTMENT_FILTER.amenitiesItem.copy(
                        items = HashSet(),
                        filter = headerItem.amenitiesInclude
                    )
                    // Rooms and beds come straight from the template, with nothing carried over
                    // from the current data.
                    val roomsBedsItem = FilterApartmentData.EMPTY_APARTMENT_FILTER.roomsBedsItem
                    val sortTypeItem = SortTypeItem.DEFAULT_SORT_TYPE
                    // Only the "single_stays_and_switches" option stays selected
                    val switchSingleItem = data.switchSingleItem.copy(
                        items = data.switchSingleItem.items.map {
                            it.copy(selected = it.code == "single_stays_and_switches")
                        }
                    )
                    // Starting from EMPTY_APARTMENT_FILTER means any field not named here also
                    // takes its template value.
                    val resetData = FilterApartmentData.EMPTY_APARTMENT_FILTER.copy(
                        switchSingleItem = switchSingleItem,
                        roomsBedsItem = roomsBedsItem,
                        homeType = homeType,
                        propertyItem = propertyItem,
                        amenitiesItem = amenitiesItem,
                        ratingMin = 0.0f,
                        sortTypeItem = sortTypeItem
                    )
                    val priceItem = data.priceItem
                    // With an existing price item, the new one is built positionally from its max,
                    // min and point plus the constants 1.0f and false. Without one, the template's
                    // price value stays.
                    if (priceItem != null) {
                        liveData.setValue(
                            resetData.copy(
                                priceItem = FilterPriceItem(
                                    1.0f,
                                    priceItem.max,
                                    priceItem.min,
                                    priceItem.max,
                                    priceItem.point,
                                    false
                                )
                            )
                        )
                    } else {
                        liveData.value = resetData
                    }
                    // The reset (Default) is sent only after the new filter value has been posted.
                    viewModel.sendAction(FilterViewModel.ViewModelHolder.Default)
                    AppLogger.log("save filter!")
                    // LiveData.setValue updates the value at once, so this reads back the reset
                    // data written above.
                    val savedData = liveData.value
                    if (savedData != null) {
                        AppLogger.log("saving filter!")
                        // The repository receives the same object that the LiveData now holds.
                        viewModel.filterRepository.currentFilterApartment = savedData
                    }
                    // This runs last, after the LiveData update, the Default action and the
                    // repository save.
                    viewModel.updateFilterChanged()
                }
                fragment.clearPriceFocus()
            }
            else -> {
                // Each click flips "entire_place", so two clicks in a row return it to its earlier
                // state.
                fragment.filterViewModel.toggleHomeType("entire_place")
                fragment.clearPriceFocus()
            }
        }
    }
}
