/*
 * Applies a filter group chosen in FilterFragment2023 to the view model's filter data. It then
 * flags the filter as changed, reloads the cache and redraws the property type and amenities
 * lists.
 */
package app.listeners

import io.galrerio.rentals.refactor.data.search.FilterSimpleItem
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023
import logging.AppLogger

class FilterItemSelectListener(private val fragment: FilterFragment2023) : Function1<FilterSimpleItem, Unit> {
    override fun invoke(item: FilterSimpleItem) {
        with(fragment) {
            val viewModel = filterViewModel
            val data = viewModel.filterApartmentData
            val list = item.items
            // When the item has no list, the log prints null instead of a size.
            AppLogger.verbose("We have ${list?.size} selected item")

            // itemType selects which filter group of the data the item replaces
            when (item.itemType) {
                // A null data value stays null, because copy only runs on a value that is present.
                2 -> data.value = data.value?.copy(propertyItem = item)
                4 -> {
                    data.value = data.value?.copy(amenitiesItem = item)
                    viewModel.loadCache()
                }
                5 -> data.value = data.value?.copy(facilitiesItem = item)
                6 -> data.value = data.value?.copy(houseRulesItem = item)
                7 -> data.value = data.value?.copy(accessibilityItem = item)
                8 -> data.value = data.value?.copy(hostLanguageItem = item)
            }
            // This step runs for every item, including an itemType outside 2 and 4 to 8 that
            // leaves the data unchanged.
            viewModel.updateFilterChanged()
            filterViewModel.loadCache()
            // The redraw runs 100 ms after it is posted to the root view. amenitiesList is skipped
            // if it has no adapter yet.
            binding.root.postDelayed({
                binding.propertyTypes.adapter.notifyDataSetChanged()
                binding.amenitiesList.adapter?.notifyDataSetChanged()
            }, 100)
        }
    }
}
