package app.listeners

import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

/**
 * actionId 0 leads to the destination screen, 1 to guests, any other value to dates.
 */
class SearchFilterNavClickListener(
    private val searchFilterFragment: SearchFilterFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (actionId) {
            0 -> {
                val navController = searchFilterFragment.getNavController()
                if (navController != null) {
                    // The header item is required only once a nav controller has been found.
                    val headerItem = searchFilterFragment.getSearchNavViewModel().requireHeaderItem()
                    navController.o(
                            OpenDestinationDirections(
                                    headerItem
                            ))
                }
            }
            1 -> {
                val navController = searchFilterFragment.getNavController()
                if (navController != null) {
                    val headerItem = searchFilterFragment.getSearchNavViewModel().requireHeaderItem()
                    navController.o(
                            OpenGuestsDirections(headerItem, null))
                }
            }
            else -> {
                val viewModel = searchFilterFragment.getDateViewModel()
                // The picker opens only when both dates are unset; if either date is present, the
                // dates are treated as already selected.
                if (viewModel.checkIn.d() == null && viewModel.checkOut.d() == null) {
                    searchFilterFragment.openDatePicker()
                } else {
                    searchFilterFragment.onDatesSelected()
                }
            }
        }
    }
}
