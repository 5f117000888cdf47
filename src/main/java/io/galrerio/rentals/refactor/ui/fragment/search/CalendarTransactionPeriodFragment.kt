/*
 * Date range picker for a transaction period, bounded by dates from the navigation arguments, with
 * start-date mode on and no disable rule. It writes a DatePeriod under "update" into the previous
 * screen's saved state and pops itself.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import androidx.navigation.fragment.navArgs

import app.calendar.views.DateRangeFragment

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.calendar.DisableType
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod

import java.util.Date

import app.listeners.CalendarTransactionPeriodFragmentArgs

class CalendarTransactionPeriodFragment : DateRangeFragment() {

    private val navArgs by navArgs<CalendarTransactionPeriodFragmentArgs>()

    override fun getMinDate(): Date? {
        return navArgs.calendar.start
    }

    override fun getMaxDate(): Date? {
        return navArgs.calendar.end
    }

    override fun isStartDateMode() = true

    override fun getDisableType() = DisableType.NONE

    /**
     * The range looks back 12 months and offers none forward.
     */
    override fun getFutureMonths(): Long {
        return 0L
    }

    override fun getPastMonths(): Long {
        return 12L
    }

    // Hands the selected period back to the previous screen and closes this one
    override fun setupContent() {
        // The "update" key must match what the previous screen reads, and setting it before
        // popping keeps previousBackStackEntry pointing at the caller.
        navController?.previousBackStackEntry?.savedStateHandle?.set(
                "update",
                DatePeriod(viewModel.startSqlDate, viewModel.endSqlDate)
        )
        navController?.popBackStack()
    }

    // Hands the default search period back to the previous screen and closes this one
    override fun onApply() {
        // Sends the default dates from an empty header item rather than the user's selection; the
        // !! calls below throw if those dates come back null.
        val topSearchHeaderItem = TopSearchHeaderItem.setDefaultDatesTopFilter(TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY)

        navController?.previousBackStackEntry?.savedStateHandle?.set(
                "update",
                DatePeriod(topSearchHeaderItem.checkIn!!, topSearchHeaderItem.checkOut!!)
        )
        navController?.popBackStack()
    }
}
