package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.View
import app.calendar.views.DateRangeFragment
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import navigation.navigateUpWithResult
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import java.util.Date

/**
 * The date selector the special price step opens from its days field (DatesSelectorCalendarFragmentArgs; the
 * graph shows its "title"): the host picks one period, from today on, which goes back under "update".
 */
class DatesSelectorCalendarFragment : DateRangeFragment() {

    override fun getMinDate(): Date? = null

    override fun getMaxDate(): Date? = null

    override fun getPastMonths() = 0L

    override fun getFutureMonths() = 24L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens at the month of "jumpTo" (the first day already picked), if any.
        (arguments?.getSerializable("jumpTo") as? LocalDate)?.let { binding.calendarView.scrollToMonth(YearMonth.from(it)) }
    }

    // Apply: the picked period goes back to the screen below.
    override fun setupContent() {
        binding.applyButton.navigateUpWithResult(DatePeriod(viewModel.startSqlDate, viewModel.endSqlDate))
    }

    // Skip (no period picked): back without a period.
    override fun onApply() {
        navController?.popBackStack()
    }
}
