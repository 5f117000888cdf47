package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment
import org.threeten.bp.LocalDate

class SearchFilterEnabledHandler(private val f: SearchFilterFragment) : (LocalDate?) -> Unit {
  override fun invoke(date: LocalDate?) {
    // The date is ignored, and only the calendar's current range decides.
    f.binding.calendarNext.isEnabled = f.calendarViewModel.hasBothDates
  }

}
