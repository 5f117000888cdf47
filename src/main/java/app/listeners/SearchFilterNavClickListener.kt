package app.listeners

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

/**
 * actionId 0 opens the guests card; any other value first keeps the dates picked in the calendar
 * and then opens the guests card.
 */
class SearchFilterNavClickListener(
    private val searchFilterFragment: SearchFilterFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (actionId) {
            0 -> searchFilterFragment.focusGuests()
            else -> {
                val viewModel = searchFilterFragment.calendarViewModel
                // Only a complete range is kept; with a date missing the header keeps its dates.
                if (viewModel.hasBothDates) {
                    val searchViewModel = searchFilterFragment.searchViewModel
                    searchViewModel.updateHeaderItem(
                        searchViewModel.requireHeaderItem().copy(
                            checkIn = viewModel.startSqlDate,
                            checkOut = viewModel.endSqlDate
                        )
                    )
                }
                searchFilterFragment.focusGuests()
            }
        }
    }
}
