/*
 * Provides a shared screen for choosing a check-in/check-out range on a month calendar.
 * onCreateView inflates the layout and builds binding, which onViewCreated needs. onViewCreated
 * then wires the toolbar to navigation, spans the calendar around the current month using the
 * subclass's month counts, attaches the day, week-edge and month-header binders and the button
 * listeners, and observes check-in and check-out. Day taps handled in onDayClicked are written
 * into the view model, which is built on first use from the subclass's disable type and date
 * bounds. Subclasses supply those bounds, the month span and the apply behaviour.
 */
package app.calendar.views

import androidx.core.view.isVisible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import io.galrerio.rentals.refactor.utils.showAsRange
import com.karta.R
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import binders.WeekEdgeBinder
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import io.galrerio.rentals.refactor.data.calendar.DisableType
import io.galrerio.rentals.refactor.ui.fragment.search.CalendarSelectedStartDateFragment
import io.galrerio.rentals.refactor.utils.profile.AccountType
import java.util.Date
import java.util.Locale
import app.ui.delegates.ClickDispatcher5
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.WeekFields
import app.renvetro.DispatchClickListener
import app.calendar.holders.CalendarDayContainer
import app.calendar.holders.CalendarSelectionDrawables
import app.databinding.CalendarBinding
import app.viewmodel.CalendarViewModel

abstract class DateRangeFragment : Fragment(), CalendarDayContainer {

    companion object {
        const val ZERO_FLAG = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CalendarBinding
    /**
     * Resolved once on first access; if the fragment has no activity at that moment, the cached
     * value stays null for good.
     */
    val navController: androidx.navigation.NavController? by lazy {
        activity?.let { androidx.navigation.Navigation.findNavController(it, R.id.nav_host_fragment) }
    }
    /**
     * Koin receives the disable type, min date, max date and a start-date-only flag. The subclass
     * hooks are read once, at first access. NONE mode does no locking, so this must only be
     * touched from the main thread.
     */
    val viewModel: CalendarViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CalendarViewModel> {
            parametersOf(
                getDisableType(),
                getMinDate(),
                getMaxDate(),
                this is CalendarSelectedStartDateFragment
            )
        }
    }

    val dateAdapter: CalendarSelectionDrawables by lazy {
        // The guest flag is read once, when the drawables object is first used.
        CalendarSelectionDrawables(requireContext(), viewModel.userUtils.getAccountType() == AccountType.GUEST)
    }


    /**
     * The Lazy is public and dayBinder delegates to it, so both refer to one
     * DayContainerController instance.
     */
    val dayBinderLazy = lazy { DayContainerController(this) }
    private val dayBinder : DayBinder<*> by dayBinderLazy
    /**
     * These binders are created only when onViewCreated assigns them to the calendar.
     */
    private val weekStartBinder : WeekEdgeBinder<*> by lazy { MonthStartBackgroundBinder(this) }
    private val weekEndBinder : WeekEdgeBinder<*> by lazy { MonthEndBackgroundBinder(this) }
    private val monthHeaderBinder : MonthHeaderFooterBinder<*> by lazy { MonthHeaderBinder(this) }

    abstract fun getMaxDate() : Date?
    abstract fun getMinDate() : Date?
    abstract fun getPastMonths() : Long
    abstract fun getFutureMonths() : Long
    abstract fun onApply()
    abstract fun setupContent()
    /**
     * By default, days before today are disabled.
     */
    open fun getDisableType() : DisableType {
        return DisableType.BEFORE_TODAY
    }

    /**
     * Only updateDateLabels uses this hook. The apply-button rule and onDayClicked test the
     * concrete class directly.
     */
    open fun isStartDateMode() = this is CalendarSelectedStartDateFragment

    /**
     * The title shows the search-dates prompt until a start exists, then the start and end as a
     * "dd MMM" range. The skip/clear label depends on whether both dates are set.
     */
    fun updateDateLabels() {
        val start = viewModel.startSqlDate
        val end = viewModel.endSqlDate
        binding.textTitle.text = if (start == null) getString(R.string.calendar_search_dates) else start.showAsRange(end, "dd MMM")

        // For example, with check-in set and no check-out, Apply is enabled only on
        // CalendarSelectedStartDateFragment.
        binding.applyButton.isEnabled = (viewModel.checkIn.value != null && viewModel.checkOut.value != null) || (viewModel.checkIn.value != null && this is CalendarSelectedStartDateFragment)
        binding.skipClear.text = getString(
            if (viewModel.checkIn.value == null || viewModel.checkOut.value == null){
                // In start-date mode, a missing date hides the button and leaves the whole
                // function, so the line that shows the button is never reached.
                if (isStartDateMode()) {
                    binding.skipClear.isVisible = false
                    return
                }
                R.string.calendar_search_skip_date
            } else R.string.calendar_search_clear_date
        )
        binding.skipClear.isVisible = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_calendar_new, container, false)
        val apply_selected_date = rootView.requireChild<Button>(R.id.apply_selected_date)
        val bottomLayout = rootView.requireChild<LinearLayout>(R.id.bottomLayout)
        val close = rootView.requireChild<TextView>(R.id.close)
        val close_frame = rootView.requireChild<FrameLayout>(R.id.close_frame)
        val select_date_calendar_view = rootView.requireChild<CalendarView>(R.id.select_date_calendar_view)
        val shadowBottom = rootView.requireChild<View>(R.id.shadowBottom)
        val shadowTop = rootView.requireChild<View>(R.id.shadowTop)
        val skip_clear = rootView.requireChild<TextView>(R.id.skip_clear)
        val text_title = rootView.requireChild<TextView>(R.id.text_title)
        val toolbar = rootView.requireChild<Toolbar>(R.id.toolbar)
        val toolbarMain= rootView.requireChild<LinearLayout>(R.id.toolbarMain)
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = CalendarBinding(
            rootView as ConstraintLayout,
            apply_selected_date,
            close,
            select_date_calendar_view,
            skip_clear,
            text_title, toolbar
        )
        return rootView
    }


    /**
     * findViewById returns null for an absent id; this turns that into an immediate exception that
     * names the resource.
     */
    private fun <T : View> View.requireChild(id: Int): T =
        this.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).also {
            it.setSupportActionBar(binding.toolbar)
            setHasOptionsMenu(true)
            navController?.let { controller ->
                controller.graph.also { con ->
                    val topLevelDestinations: Set<Int> = hashSetOf(
                        con.findStartDestination().id
                    )
                    val appBarConfiguration =
                        AppBarConfiguration(topLevelDestinations, null) { false }
                    NavigationUI.setupWithNavController(
                        binding.toolbar,
                        controller,
                        appBarConfiguration
                    )
                }
                // This is set after setupWithNavController, which installs its own up icon.
                binding.toolbar.navigationIcon =
                    AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back_new)
            }
        }
        val currentMonth = YearMonth.now()
        // For example, 2 past and 12 future months around month M give a range from M-2 to M+12.
        val startMonth = currentMonth.minusMonths(getPastMonths())
        val endMonth = currentMonth.plusMonths(getFutureMonths())
        // The week starts on the first day used by the device's default locale.
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        binding.calendarView.setup(startMonth, endMonth, firstDayOfWeek)
        binding.calendarView.scrollToMonth(currentMonth)
        // The same padding dimension is used for both the start and end week-edge widths.
        val weekWidthPadding = binding.calendarView.resources.getDimension(R.dimen.calendar_view_padding).toInt()
        binding.calendarView.startWeekWidth = weekWidthPadding
        binding.calendarView.endWeekWidth = weekWidthPadding
        binding.calendarView.dayBinder = dayBinder
        binding.calendarView.weekStartBinder = weekStartBinder
        binding.calendarView.weekEndBinder = weekEndBinder
        binding.calendarView.monthHeaderBinder = monthHeaderBinder
        binding.applyButton.setOnClickListener(
            DispatchClickListener(this, 15)
        )
        binding.skipClear.setOnClickListener(
            ClickDispatcher5(this,11)
        )
        binding.closeView.setOnClickListener(
            { navController?.popBackStack() }
        )
        // Fills in the labels before the observers are attached.
        updateDateLabels()
        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed.
        viewModel.checkIn.observe(viewLifecycleOwner, DateSelectHandler(this))
        viewModel.checkOut.observe(viewLifecycleOwner, DateRefreshHandler(this))
    }

    /**
     * Only valid after onCreateView has assigned binding.
     */
    override val calendarView: CalendarView
        get() = binding.calendarView

    /**
     * The apply button: subclasses hand the chosen dates back and close the screen.
     */
    fun dismissDialog() = setupContent()

    /**
     * A tap on an available day of the month shown starts a new range, or ends the open one when
     * it falls after check-in; on CalendarSelectedStartDateFragment it always picks the start (as
     * Apply, this checks the concrete class, so overriding isStartDateMode does not change it).
     */
    override fun onDayClicked(day: CalendarDay) {
        // Taps on adjacent-month filler days, and on days the view model rejects, are ignored.
        if (day.owner != DayOwner.THIS_MONTH || !viewModel.isDateAvailable(calendar.CalendarDay(day))) return
        val checkIn = viewModel.checkIn.value
        // Example: check-in on the 10th, no check-out. Tapping the 15th sets check-out. Tapping
        // the 5th, or the 10th itself, clears check-out and starts over.
        if (this !is CalendarSelectedStartDateFragment && checkIn != null && viewModel.checkOut.value == null && day.date.isAfter(checkIn)) {
            viewModel.setCheckOut(day.date)
        } else {
            viewModel.checkOut.value = null
            viewModel.setCheckIn(day.date)
        }
        // Rebinds every visible day so the selection drawables follow the new range.
        calendarView.notifyCalendarChanged()
    }
}
