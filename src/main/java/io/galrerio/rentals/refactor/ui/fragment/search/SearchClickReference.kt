/*
 * Turns a sort code chosen in the results into a sort type and writes it back into the header held
 * in the calendar view model's live data. The header and its filter data are copied, so only the
 * sort type changes.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import com.karta.R
import io.galrerio.rentals.refactor.data.common.SortTypeItem

class SearchClickReference(private val receiver: SearchResultFragment) : (String) -> Unit {

    override fun invoke(code: String) {
        var sortCode = code

        val topSearchViewModel = receiver.calendarViewModel
        val headerLive = topSearchViewModel.headerLive
        // If there is no current header value, the click is ignored.
        val currentHeaderItem = headerLive.value ?: return
        // "price" toggles between ascending and descending order
        sortCode = if (sortCode == "price") {

            // For example, a current code of "price_asc" gives "price_desc", while any other
            // current code, including "price_desc", gives "price_asc".
            when (currentHeaderItem.filterData.sortTypeItem.code) {
                "price_asc" -> "price_desc"
                else -> "price_asc"
            }
        } else sortCode

        // Any code not listed below, such as an unknown one, falls back to the best-value
        // "discount" sort.
        val newSortType =
            when (sortCode) {

                "price_asc",
                "price_desc" -> {
                    // Both price directions share one label resource.
                    SortTypeItem(sortCode, R.string.search_filter_price, 0)
                }
                "rating" -> SortTypeItem(sortCode, R.string.search_filter_top, 0)
                "popular" -> SortTypeItem(sortCode, R.string.search_filter_score, 0)
                "recommended" -> SortTypeItem.DEFAULT_SORT_TYPE.copy()
                else -> SortTypeItem(
                    "discount",
                    R.string.search_filter_best_value,
                    0
                )
            }

        headerLive.value = currentHeaderItem.copy(
            filterData = currentHeaderItem.filterData.copy(sortTypeItem = newSortType)
        )
    }
}
