/*
 * Handles the two date-related clicks on the breakdown price screen. Action 0 copies the current
 * search header, hands it to the screen's view model and swaps the dates card to its unfocused
 * form and the guests card to its focused form. Any other action applies the search, writes the
 * chosen check-in and check-out into a copy of the header and pushes that copy to both view
 * models.
 */
package app.apartment.nav

import androidx.core.view.isVisible
import android.view.View
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment

class BreakdownPriceDateClickListener constructor (
    private val fragment: BreakdownPriceFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Copying childrenAges into a new ArrayList gives the header passed to
                // updateSearchHeader its own list instead of the one read from searchViewModel.
                val list = arrayListOf<Int>()
                list.addAll(fragment.searchViewModel.topSearchHeaderItem().childrenAges)
                val item = fragment.searchViewModel.topSearchHeaderItem().copy(
                    childrenAges = list
                )
                fragment.viewModel.updateSearchHeader(item)

                fragment.binding.nsvBreakdownPrice.isNestedScrollingEnabled = true
                fragment.binding.cardViewDatesFocus.isVisible = false
                fragment.binding.cardViewDatesNoFocus.isVisible = true
                fragment.binding.cardViewGuestFocus.isVisible = true
                fragment.binding.cardViewGuestNoFocus.isVisible = false
            }
            else -> {
                // applySearch runs before the header is read. The same item then goes to
                // searchViewModel and, with registration false, to the screen's view model.
                // hasChanges is set only after both updates.
                fragment.applySearch()
                val item = fragment.searchViewModel.topSearchHeaderItem().copy(
                    checkIn = fragment.dateViewModel.startDate(),
                    checkOut = fragment.dateViewModel.endDate()
                )
                fragment.searchViewModel.onDateChange(item)
                fragment.updateDates()
                fragment.viewModel.onDateChange(
                    header = item,
                    registration = false
                )
                fragment.hasChanges = true
            }
        }
    }
}
