/*
 * Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry here serves
 * (the served com.kizitonwose.calendar 2.x works on java.time and other binder types, while the
 * app passes ThreeTen dates and binds week-edge cells). Written from the app's calls: a vertical
 * list of months, each an optional header, week rows of seven day cells (with an optional cell
 * before and after each row) and an optional footer, made from the given layouts and bound by
 * the given binders.
 */
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binders.WeekEdgeBinder
import com.karta.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    var dayViewResource: Int = 0
        set(value) { field = value; notifyCalendarChanged() }
    var monthHeaderResource: Int = 0
        set(value) { field = value; notifyCalendarChanged() }
    var monthFooterResource: Int = 0
        set(value) { field = value; notifyCalendarChanged() }

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthFooterBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var weekStartBinder: WeekEdgeBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var weekEndBinder: WeekEdgeBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    /** Width in pixels of the cell before each week row, when weekStartBinder is set. */
    var startWeekWidth: Int = 0
    /** Width in pixels of the cell after each week row, when weekEndBinder is set. */
    var endWeekWidth: Int = 0

    private var months: List<CalendarMonth> = emptyList()
    private val monthAdapter = MonthAdapter()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarViewStandIn)
        dayViewResource = a.getResourceId(R.styleable.CalendarViewStandIn_cv_dayViewResource, 0)
        monthHeaderResource = a.getResourceId(R.styleable.CalendarViewStandIn_cv_monthHeaderResource, 0)
        monthFooterResource = a.getResourceId(R.styleable.CalendarViewStandIn_cv_monthFooterResource, 0)
        a.recycle()
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        adapter = monthAdapter
    }

    /** Shows the months from [startMonth] to [endMonth], each week starting on [firstDayOfWeek]. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            list.add(CalendarMonth.of(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        notifyCalendarChanged()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }

    /** Binds every shown month again, e.g. after the data the binders read changed. */
    fun notifyCalendarChanged() {
        if (adapter != null) monthAdapter.notifyDataSetChanged()
    }

    private class MonthHolder(val root: LinearLayout) : ViewHolder(root)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MonthHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val root = holder.root
            val inflater = LayoutInflater.from(root.context)
            root.removeAllViews()
            bindMonthPart(root, inflater, monthHeaderResource, monthHeaderBinder, month)
            for (week in month.weekDays) {
                val row = LinearLayout(root.context).apply { orientation = LinearLayout.HORIZONTAL }
                weekStartBinder?.let { row.addView(edgeCell(it, week.first(), startWeekWidth)) }
                for (day in week) {
                    val cell = if (dayViewResource != 0) inflater.inflate(dayViewResource, row, false) else View(root.context)
                    row.addView(cell, LinearLayout.LayoutParams(0, cell.layoutParams?.height ?: LayoutParams.WRAP_CONTENT, 1f))
                    dayBinder?.let { bindDay(it, cell, day) }
                }
                weekEndBinder?.let { row.addView(edgeCell(it, week.last(), endWeekWidth)) }
                root.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            bindMonthPart(root, inflater, monthFooterResource, monthFooterBinder, month)
        }
    }

    private fun bindMonthPart(root: LinearLayout, inflater: LayoutInflater, res: Int,
                              binder: MonthHeaderFooterBinder<*>?, month: CalendarMonth) {
        if (res == 0) return
        val view = inflater.inflate(res, root, false)
        root.addView(view)
        @Suppress("UNCHECKED_CAST")
        (binder as MonthHeaderFooterBinder<ViewContainer>?)?.let { it.bind(it.create(view), month) }
    }

    private fun bindDay(binder: DayBinder<*>, view: View, day: CalendarDay) {
        @Suppress("UNCHECKED_CAST")
        (binder as DayBinder<ViewContainer>).let { it.bind(it.create(view), day) }
    }

    private fun edgeCell(binder: WeekEdgeBinder<*>, day: CalendarDay, width: Int): View {
        // The week-edge holders look the cell up as start_end_week_root.
        val cell = FrameLayout(context).apply { id = R.id.start_end_week_root }
        cell.layoutParams = LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT)
        @Suppress("UNCHECKED_CAST")
        (binder as WeekEdgeBinder<ViewContainer>).let { it.bind(it.create(cell), day) }
        return cell
    }
}
