/*
 * Hosts a month calendar inside this FrameLayout and configures it. bindListener records the view
 * model and whether priced day cells apply, updateDayBinder picks the day layout and binder from
 * that flag, and setUpCalendar applies that choice and sets the month range, week-edge binders and
 * header binder. The binders, style container and scroll listener are built lazily on first use
 * and each receives this view. The nested-scroll callback is kept here and dropped on detach.
 */
package io.galrerio.rentals.refactor.ui.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.calendar.holders.ApartmentDayContainerFactoryProvider
import app.calendar.holders.CalendarScrollListenerProvider
import app.calendar.holders.CalendarSelectionDrawables
import app.calendar.holders.CalendarSelectionModel
import app.calendar.holders.CalendarStyleProvider
import app.calendar.holders.DayContainerFactoryProvider
import app.calendar.holders.MonthEndBackgroundBinderProvider
import app.calendar.holders.MonthHeaderBinderProvider
import app.calendar.holders.MonthStartBackgroundBinderProvider
import com.karta.R
import app.databinding.CalendarViewBinding
import app.media2.resolveAttrData
import java.util.Locale
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.WeekFields
import app.viewmodel.CalendarViewModel

class CalendarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this layout at construction, so binding.calendar exists before any
     * setup call.
     */
    val binding = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true)

    var nestedScrollCallback: ((Boolean) -> Unit)? = null

    /**
     * Each lazy initializer runs on first read, receiving this view, so nothing is built until
     * setUpCalendar, updateDayBinder or a caller first touches it.
     */
    val selectableContainer by
    lazy(
        CalendarStyleProvider(context, this)
    )

    private val daySelectBinder by
        lazy(
            DayContainerFactoryProvider(context, this)
        )

    private val daySelectWithPriceBinder by
        lazy(
            ApartmentDayContainerFactoryProvider(context, this)
        )

    private val startWeekSelectBinder by
        lazy(
            MonthStartBackgroundBinderProvider(this)
        )

    private val endWeekSelectBinder by
        lazy(
            MonthEndBackgroundBinderProvider(this)
        )

    private val monthBinder by
        lazy(
            MonthHeaderBinderProvider(context)
        )

    private val recyclerScrollListener by
        lazy(
            CalendarScrollListenerProvider(this)
        )

    val useWayColor = true

    /**
     * Uses the fixed calendar resource color while useWayColor is set; otherwise it resolves the
     * theme's colorControlHighlight.
     */
    val colorWay
        get() = if (useWayColor) ContextCompat.getColor(context, R.color.colorCalendarWay) else
            context.resolveAttrData(R.attr.colorControlHighlight)

    /**
     * Number of months before the current one that setUpCalendar shows; it only takes effect if
     * set before that call.
     */
    var count = 0

    var hasPrice: Boolean = false

    var listener: CalendarSelectionModel? = null

    /**
     * The day binder goes in first so the day layout and binder match hasPrice. The range runs
     * from count months back to 24 months ahead, so count 3 gives 28 months and count 0 gives 25.
     */
    fun setUpCalendar() {
        updateDayBinder()
        val currentMonth = YearMonth.now()
        val firstMonth = currentMonth.minusMonths(count.toLong())
        val lastMonth = currentMonth.plusMonths(24)
        // Weeks start on the first day of the default locale.
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        binding.calendar.apply {
            setup(firstMonth, lastMonth, firstDayOfWeek)
            scrollToMonth(currentMonth)
            // The start and end week columns share one padding width.
            val weekPadding = resources.getDimension(R.dimen.calendar_view_padding).toInt()
            startWeekWidth = weekPadding
            endWeekWidth = weekPadding
            weekStartBinder = startWeekSelectBinder
            weekEndBinder = endWeekSelectBinder
            monthHeaderBinder = monthBinder
        }
    }

    /**
     * The layout id and binder change together, so the priced layout always gets the priced
     * binder.
     */
    fun updateDayBinder() {
        binding.calendar.apply {
            val dayBinder =
                if (hasPrice) {
                    dayViewResource = R.layout.view_calendar_day_with_price_layout
                    daySelectWithPriceBinder
                } else {
                    dayViewResource = R.layout.view_calendar_day_layout
                    daySelectBinder
                }
            this.dayBinder = dayBinder
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes every scroll listener, so setNestedScrollCallBack must be called again after the
        // view is reattached.
        binding.calendar.clearOnScrollListeners()
        nestedScrollCallback = null
    }

    fun setNestedScrollCallBack(callBack: (Boolean) -> Unit) {
        // Clearing first keeps the single lazy listener from being registered twice when this is
        // called repeatedly.
        binding.calendar.clearOnScrollListeners()
        binding.calendar.addOnScrollListener(recyclerScrollListener)
        nestedScrollCallback = callBack
    }

    /**
     * The flag is true only when the argument is true and the apartment exists with a non-empty
     * price; a null apartment gives false. The change takes effect only on the next
     * updateDayBinder or setUpCalendar call.
     */
    fun bindListener(listener: CalendarViewModel, hasPrice: Boolean) {
        val hasDayPrice = if (!hasPrice) false
        else listener.apartment?.let { apartmentDetailsData ->
            !apartmentDetailsData.price.isNullOrEmpty()
        } ?: false
        this.hasPrice = hasDayPrice
        this.listener = listener
    }

    companion object {

        private const val DEFAULT_STATE = 0

        /**
         * Static helpers that expose colorWay and selectableContainer to Java callers.
         */
        @JvmStatic
        fun CalendarView.readColorWay(): Int = colorWay

        @JvmStatic
        fun readSelectableContainer(calendarView: CalendarView): app.calendar.holders.SelectionDrawables = calendarView.selectableContainer
    }
}
