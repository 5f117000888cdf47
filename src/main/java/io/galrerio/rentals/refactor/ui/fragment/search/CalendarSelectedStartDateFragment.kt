/*
 * Date range picker bounded by dates passed as navigation arguments, which returns a DatePeriod to
 * the previous screen through its saved state under "update" and then pops itself. setupContent
 * returns the picked range, while onApply returns the default search dates.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import androidx.navigation.fragment.navArgs

import app.calendar.views.DateRangeFragment

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.calendar.DisableType
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod

import java.util.Date

import app.listeners.CalendarSelectedStartDateFragmentArgs

class CalendarSelectedStartDateFragment : DateRangeFragment() {

    /**
     * Supplies the calendar whose start and end become the picker's bounds; either may be null, as
     * the getters return Date?.
     */
    private val navArgs by navArgs<CalendarSelectedStartDateFragmentArgs>()

    override fun getMinDate(): Date? {
        return navArgs.calendar.start
    }

    override fun getMaxDate(): Date? {
        return navArgs.calendar.end
    }

    override fun getDisableType() = DisableType.BEFORE_TODAY

    /**
     * Offers 24 months ahead and none behind.
     */
    override fun getFutureMonths(): Long {
        return 24L
    }

    override fun getPastMonths(): Long {
        return 0L
    }

    // Hands the selected period back to the previous screen and closes this one
    override fun setupContent() {
        // The value is written before popping because after the pop that entry is no longer the
        // previous one; a null nav controller skips both steps.
        navController?.previousBackStackEntry?.savedStateHandle?.set(
                "update",
                DatePeriod(viewModel.startSqlDate, viewModel.endSqlDate)
        )
        navController?.popBackStack()
    }

    // Hands the default search period back to the previous screen and closes this one
    override fun onApply() {
        // Both checkIn and checkOut below use !!, so this throws if the default filter leaves
        // either one null.
        val topSearchHeaderItem = TopSearchHeaderItem.setDefaultDatesTopFilter(TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY)

        navController?.previousBackStackEntry?.savedStateHandle?.set(
                "update",
                DatePeriod(topSearchHeaderItem.checkIn!!, topSearchHeaderItem.checkOut!!)
        )
        navController?.popBackStack()
    }
}
