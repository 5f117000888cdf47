/*
 * Builds a new CalendarSelectionDrawables from the holder's context on every call, so callers get
 * a fresh instance each time rather than a cached one.
 */
package app.ui.delegates

import app.calendar.holders.CalendarSelectionDrawables
import app.databinding.ApartmentCalendarBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem

class ApartmentCalendarProvider(
  private val binding: AdapterDelegateViewBindingViewHolder<ApartmentCalendarItem, ApartmentCalendarBinding>
) : () -> CalendarSelectionDrawables {

  override fun invoke(): CalendarSelectionDrawables {
    return CalendarSelectionDrawables(
      binding.context,
      true,
    )
  }
}
