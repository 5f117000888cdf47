/*
 * On each date pick, enables the next button only when the calendar has both dates, and labels the
 * clear button as skip for a null date or clear otherwise.
 */
package app.listeners

import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment
import org.threeten.bp.LocalDate

class SearchFilterDateHandler(private val f: SearchFilterFragment) : (LocalDate?) -> Unit {
  override fun invoke(date: LocalDate?) {
    f.binding.calendarNext.isEnabled = f.calendarViewModel.hasBothDates
    f.binding.calendarClear.text = f.requireContext().getString(
      if (date == null)
        R.string.calendar_search_skip_date
      else
        R.string.calendar_search_clear_date
    )
  }

}
