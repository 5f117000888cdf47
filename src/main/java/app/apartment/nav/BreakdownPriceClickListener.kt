/*
 * Handles clicks on the price breakdown screen, with behaviour chosen by the action code given at
 * construction: 0 saves any changed search and then calls p on the nav controller, 1 opens date
 * selection, and any other value closes the search panel and applies guest changes. The fragment's
 * searchChanged flag carries the result of the last branch into the first.
 */
package app.apartment.nav

import androidx.core.view.isVisible
import android.view.View
import app.media2.putSavedValue
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment
import navigation.getNavController

class BreakdownPriceClickListener(
    private val fragment: BreakdownPriceFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.action) {
            0 -> {
                // The header item is saved under this key only after a guest change has been
                // applied in the last branch.
                if (fragment.searchChanged) {
                    val navController = fragment.getNavController()
                    if (navController != null) {
                        putSavedValue(navController, "search top filter breakdown", fragment.breakdownViewModel.searchHeaderItem)
                    }
                }
                val navController = fragment.getNavController()
                if (navController != null) {
                    navController.p()
                }
            }
            1 -> {
                fragment.searchViewModel.startDatesSelection(fragment.breakdownViewModel.searchHeaderItem)
                // Dates get the focused card and guests the unfocused one, so only one panel
                // appears active.
                fragment.binding.scrollView.setNestedScrollingEnabled(true)
                fragment.binding.cardViewDatesFocus.isVisible = true
                fragment.binding.cardViewDatesNoFocus.isVisible = false
                fragment.binding.cardViewGuestFocus.isVisible = false
                fragment.binding.cardViewGuestNoFocus.isVisible = true
            }
            else -> {
                fragment.closeSearchPanel()
                val item = fragment.searchViewModel.headerItem.value
                // Only re-run the search when the guest counts actually changed
                if (item != null && (fragment.breakdownViewModel.searchHeaderItem.adults != item.adults
                            || fragment.breakdownViewModel.searchHeaderItem.childrenCount != item.childrenCount)) {
                    // Example: a header with 2 adults and 0 children against a panel with 2 adults
                    // and 1 child differs, so the breakdown is updated, refreshed and searched; a
                    // difference in dates alone does not reach here.
                    fragment.breakdownViewModel.updateSearchHeaderItem(item)
                    fragment.refreshBreakdown()
                    fragment.searchViewModel.applySearch(item, false)
                    fragment.searchChanged = true
                }
            }
        }
    }
}
