/*
 * Draws one day cell from the selection model: its number, text color, cell background, circle and
 * range strip, badge visibility and, for days of a neighboring month, a range strip that fades at
 * the month edge. DayContainerFactory.bind reaches bindDay through its holder's binder, and a tap
 * on the day cell reports the day bound last to the CalendarDayContainer. Because day is lateinit,
 * bindDay must run before any tap or requireDay call. Each bind first clears text and backgrounds,
 * so a recycled cell keeps nothing from the day it showed before.
 */
package app.calendar.holders

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.karta.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import views.setVisible
import io.galrerio.rentals.refactor.data.calendar.DisableType
import util.daysInMonth

/**
 * Binds a single day cell — applies the right drawables based on
 * selection range, today, disabled, etc.
 */
class DayCellBinder(
    private val selectionContainer: SelectionViewContainer,
    private val container: CalendarSelectionModel?,
    internal val listener: CalendarDayContainer,
    private val selectionListener: SelectionDrawables
) {

    /**
     * Set by every bindDay; reading it earlier throws UninitializedPropertyAccessException, which
     * boundDay avoids by checking isInitialized first.
     */
    lateinit var day: CalendarDay

    /**
     * Captured once at construction, before any bind paints the badge white, so each bind can
     * restore the layout's own badge colors; null when the cell has no badge.
     */
    private val badgeTextColors = selectionContainer.badge()?.textColors

    /** The day bound last, or null before the first bindDay. */
    val boundDay: CalendarDay? get() = if (::day.isInitialized) day else null

    /**
     * Reads day directly, so it throws before the first bindDay; use boundDay where that can
     * happen.
     */
    fun requireDay(): CalendarDay = day

    /** The selection the cell is drawn from. */
    val selectionModel: CalendarSelectionModel? get() = container

    /**
     * Registered once per binder; the lambda reads day when the tap happens, so it reports the
     * most recently bound day, not the one at construction.
     */
    init {
        selectionContainer.dayCell().setOnClickListener {
            listener.onDayClicked(
                day
            )
        }
    }

    /**
     * Works in phases: reset, then either the in-month styling (disabled, selected, range
     * position, today) or the neighboring-month range strip, then text visibility by owner.
     */
    fun bindDay(ctx: Context, calendarDay: CalendarDay) {
        // Stored first because the click listener and boundDay read this field.
        this.day = calendarDay

        //selection handling
        val dayText = selectionContainer.dayText()
        // Clears everything an earlier bind may have set; without it a recycled cell would keep,
        // for example, another day's range strip or circle.
        dayText.text = null
        dayText.background = null
        selectionContainer.rangeBackground().background = null
        selectionContainer.dayCircle().background = null
        // Start and end days paint the badge white, so its original colors must come back before
        // the new day is styled.
        badgeTextColors?.let { selectionContainer.badge()?.setTextColor(it) }

        // Read once per bind. A null start means nothing is selected; a start with a null end
        // means only one day is picked so far.
        val startDay = container.startDate()
        val endDay = container.endDate()
        val todayIcon = selectionContainer.todayMarker()

        // The marker starts hidden on every bind; only the neighboring-month range branch shows it
        // again, to carry the fade drawables.
        if (todayIcon != null) {
            todayIcon.setVisible(
                false
            )
        }

        // Only days owned by the shown month get a number, colors and selection styling; leading
        // and trailing days of adjacent months take the else branch.
        if (day.owner == DayOwner.THIS_MONTH)
        {
            dayText.text = day.day.toString()

            selectionContainer.dayCell().setBackgroundColor(
                ContextCompat.getColor(
                    ctx,
                    R.color.colorTransparent
                )
            )
            //disable cases
            when {
                // Disabled checks run before any selection styling, so a greyed day never gets a
                // circle or strip even inside the range. With BEFORE_TODAY every date strictly
                // earlier than today is greyed.
                day.date.isBefore(
                    container.today()
                ) &&
                        container.disableType() == DisableType.BEFORE_TODAY -> {

                    dayText.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.colorLightGrey50
                        )
                    )

                }
                // With AFTER_TODAY a date not before today plus one day is greyed: if today is the
                // 10th, the 11th onward is grey and the 10th stays enabled.
                !day.date.isBefore(
                    container.today().plusDays(1)
                ) && container.disableType() ==
                        DisableType.AFTER_TODAY -> {

                    dayText.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.colorLightGrey50
                        )
                    )

                }
                else -> {
                    // The white or grey cell background and the badge swap happen only when
                    // selection is enabled; otherwise the transparent background set above stays.
                    if (selectionContainer.isSelectionEnabled()) {
                        when (container.isSelectedDay(calendarDay)) {
                            true -> {
                                selectionContainer.dayCell().setBackgroundColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.colorWhite
                                    )
                                )
                                // INVISIBLE keeps the badge's space in the layout, so swapping it
                                // with the hidden badge does not shift the cell's content.
                                selectionContainer.badge()?.visibility =
                                    View.VISIBLE
                                selectionContainer.hiddenBadge()?.visibility =
                                    View.GONE
                            }
                            false -> {
                                selectionContainer.dayCell().setBackgroundColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.colorGreySky
                                    )
                                )
                                selectionContainer.badge()?.visibility =
                                    View.INVISIBLE
                                selectionContainer.hiddenBadge()?.visibility =
                                    View.VISIBLE
                            }
                        }
                    }

                    //apply styles by selection and today and month
                    when {
                        // Branch order matters: a start with no end gets the single-day circle and
                        // no strip, while a start with an end falls to the next branch and gets a
                        // start half-strip. If start equals end, that next branch wins and the end
                        // branch is never reached.
                        startDay == day.date && endDay == null -> {

                            val whiteColor =
                                ContextCompat.getColor(
                                    ctx,
                                    R.color.colorWhite
                                )

                            dayText.setTextColor(
                                whiteColor
                            )
                            selectionContainer.badge()?.setTextColor(
                                whiteColor
                            )
                            selectionContainer.dayCircle().setBackground(
                                selectionListener.selectedOneItem
                            )
                        }
                        day.date == startDay -> {
                            val whiteColor =
                                ContextCompat.getColor(
                                    ctx,
                                    R.color.colorWhite
                                )
                            dayText.setTextColor(
                                whiteColor
                            )
                            selectionContainer.badge()?.setTextColor(
                                whiteColor
                            )
                            selectionContainer.dayCircle().setBackground(
                                selectionListener.selectedStartEndBackground
                            )
                            selectionContainer.rangeBackground()
                                .apply {
                                    visibility = View.VISIBLE
                                    background =
                                        selectionListener.selectedStartBackground
                                }
                        }
                        // Strictly inside the range only the middle strip is drawn; with start on
                        // the 3rd and end on the 6th, the 4th and 5th match.
                        startDay != null && endDay != null && day.date > startDay && day.date < endDay
                        -> {
                            selectionContainer.rangeBackground()
                                .apply {
                                    visibility = View.VISIBLE
                                    background =
                                        selectionListener.selectedMiddleBackground
                                }
                        }
                        // Reached only for an end date distinct from the start; it mirrors the
                        // start styling with the end half-strip.
                        day.date == endDay -> {
                            val whiteColor =
                                ContextCompat.getColor(
                                    ctx,
                                    R.color.colorWhite
                                )
                            dayText.setTextColor(
                                whiteColor
                            )
                            selectionContainer.badge()?.setTextColor(
                                whiteColor
                            )

                            selectionContainer.dayCircle().setBackground(
                                selectionListener.selectedStartEndBackground
                            )
                            selectionContainer.rangeBackground()
                                .apply {
                                    visibility = View.VISIBLE
                                    background =
                                        selectionListener.selectedEndBackground
                                }
                        }
                        // Reached only for a day outside the selection; today gets the same main
                        // font color as the fallback below.
                        day.date == container.today() -> {
                            dayText.setTextColor(
                                ContextCompat.getColor(
                                    ctx,
                                    R.color.colorGrayFontMain
                                )
                            )

                        }
                        else -> {
                            dayText.setTextColor(
                                ContextCompat.getColor(
                                    ctx,
                                    R.color.colorGrayFontMain
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // Neighboring-month days show no number, since the text was cleared above, only a
            // white cell and possibly a range strip.
            selectionContainer.dayCell().setBackgroundColor(
                ContextCompat.getColor(
                    ctx,
                    R.color.colorWhite
                )
            )
            // Draws a strip on a neighboring-month day in three cases: a previous-month day whose
            // month holds the start while the end lies in another month; a next-month day whose
            // month holds the end while the start lies elsewhere; or any day strictly inside a
            // range whose start and end both lie in months other than its own. Example: for a
            // range from Jan 30 to Feb 3 shown in February, Jan 30 matches the first case.
            if (              startDay != null                   &&
                      endDay != null           &&        (                      (day.owner
                                  == DayOwner.PREVIOUS_MONTH && startDay.monthValue
                          == day.date.monthValue && endDay.monthValue
                          != day.date.monthValue)
                          || (day.owner == DayOwner.NEXT_MONTH && startDay.monthValue
                          != day.date.monthValue && endDay.monthValue == day.date.monthValue)
                          || (startDay < day.date && endDay > day.date && startDay.monthValue
                          != day.date.monthValue && endDay.monthValue != day.date.monthValue))
            ) {
                // The middle strip is set first; the fade branches below may remove it again.
                selectionContainer.rangeBackground().apply {
                    background = selectionListener.selectedMiddleBackground
                    visibility = View.VISIBLE
                }
                // The fades are drawn only when the cell has a marker view; without one, the plain
                // middle strip stays.
                if (todayIcon != null) {
                    todayIcon.setVisible(
                        true
                    )

                    // fade the range out over the first days of the next month
                    if (day.owner == DayOwner.NEXT_MONTH) {
                        // Next-month days 1 and 2 get the two end-fade drawables; from day 3 on,
                        // the marker is hidden and setBackgroundResource(0) removes the strip, so
                        // the range seems to fade out.
                        when (day.date.dayOfMonth) {
                            1 -> {
                                todayIcon.setBackgroundResource(
                                    R.drawable.calendar_alpha_end1
                                )
                            }
                            2 -> {
                                todayIcon.setBackgroundResource(
                                    R.drawable.calendar_alpha_end2
                                )
                            }
                            else -> {
                                todayIcon.setVisible(
                                    false
                                )
                                selectionContainer.rangeBackground()
                                    .setBackgroundResource(
                                        0
                                    )
                            }
                        }
                    }
                    // fade the range in over the last days of the previous month
                    if (day.owner == DayOwner.PREVIOUS_MONTH) {
                        // The last two days of the previous month get the start-fade drawables: in
                        // a 31-day January the 31st gets start2, the 30th start1, and the 29th and
                        // earlier lose the strip.
                        val lastDay = daysInMonth(day.date.year, day.date.monthValue)
                        when (day.date.dayOfMonth) {
                            lastDay -> {
                                todayIcon.setBackgroundResource(
                                    R.drawable.calendar_alpha_start2
                                )
                            }
                            lastDay - 1
                            -> {
                                todayIcon.setBackgroundResource(
                                    R.drawable.calendar_alpha_start1
                                )
                            }
                            else -> {
                                todayIcon.setVisible(
                                    false
                                )
                                selectionContainer.rangeBackground()
                                    .setBackgroundResource(
                                        0
                                    )
                            }
                        }
                    }
                }
            }
        }
        // Days of other months keep their grid slot but show no text; INVISIBLE, unlike GONE,
        // keeps the row from shifting.
        selectionContainer.dayText().visibility = when (day.owner) {
            DayOwner.THIS_MONTH -> {
                View.VISIBLE
            }
            else -> View.INVISIBLE
        }
    }

}
