/*
 * Date-change callback for the breakdown price fragment that re-checks whether search is allowed
 * and switches the clear-date control between hidden and shown.
 */
package app.apartment.nav

import androidx.core.view.isVisible
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment
import org.threeten.bp.LocalDate

internal class CalendarClearLambda(private val fragment: BreakdownPriceFragment) : (LocalDate?) -> Unit {
    override operator fun invoke(date: LocalDate?) {
        // canSearch is read on every call, including a null date, so the search button still
        // follows the view model after a date is cleared.
        val canSearch = fragment.viewModel.canSearch()
        fragment.binding.searchButton.isEnabled = canSearch
        // With no date the control is hidden but its text is still set to the skip-date string.
        if (date == null) {
            fragment.binding.calendarClear.isVisible = false
            fragment.binding.calendarClear.text = fragment.requireContext().getString(R.string.calendar_search_skip_date)
            return
        }
        fragment.binding.calendarClear.isVisible = true
        fragment.binding.calendarClear.text = fragment.requireContext().getString(R.string.calendar_search_clear_date)
    }

}
