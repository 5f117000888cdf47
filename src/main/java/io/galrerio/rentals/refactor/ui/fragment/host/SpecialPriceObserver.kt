/*
 * On each update, shows the list's week-day items in the week view and sets the fragment's price
 * view model as the week view's container.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer

class SpecialPriceObserver(private val fragment: BookingCalendarSpecialPriceFragment) : Observer<List<*>> {
    override fun onChanged(days: List<*>) {
        val binding = fragment.binding
        val weekView = binding.weekView
        // Any entries that are not WeekDayItem are dropped before binding.
        weekView.bindWeekDays(days.filterIsInstance<io.galrerio.rentals.refactor.data.common.WeekDayItem>())
        weekView.container = fragment.priceViewModel
    }
}
