package app.calendar.binders

import com.kizitonwose.calendarview.ui.DayBinder

/** A calendar's day binder whose cells are [ViewHolder]s. */
typealias DayContainerBinder = DayBinder<ViewHolder>

/** Binds the cell before or after each week row of a calendar. */
typealias DayCellBinder = binders.WeekEdgeBinder<ViewHolder>

/** Binds a calendar's month headers. */
typealias MonthBinder = com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder<ViewHolder>
