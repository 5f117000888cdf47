/*
 * Hosts the calendar screen for one listing. It finds its views, sets up the month range, attaches
 * day and month binders, and subscribes to the view model's listing, calendar data and selected
 * dates. A listing picked on another screen comes back through the navigation result
 * "apartment_data" and becomes the view model's listing. A day tap either opens a reservation or
 * builds a start-to-end date selection, and updateActionMode keeps a contextual action bar, titled
 * with the number of selected days, in step with that selection. Subclasses supply the view model
 * and setupCalendar.
 */
package app.calendar.nav

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.calendar.holders.CalendarDayContainer
import app.calendar.holders.CalendarReservationSource
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseLoadFragment
import app.directions.CalendarRange
import app.media2.observeAndUnsubscribe
import callbacks.DelegatingAdapter
import com.karta.R
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import io.galrerio.rentals.refactor.data.host.calendar.HostReservationDrawableData
import io.galrerio.rentals.refactor.ui.view.BottomNavigationView
import io.galrerio.rentals.refactor.viewModel.host_calendar.CalendarHostViewModel
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

abstract class HostCalendarFragment : BaseLoadFragment(), CalendarDayContainer,
    CalendarReservationSource.CalendarDayListener {

    abstract fun setupCalendar()
    abstract val viewModel: CalendarHostViewModel

    /**
     * Set by updateActionMode and cleared on pause, so a paused screen keeps no contextual bar.
     */
    var actionMode: ActionMode? = null
    override val delegatingAdapter: DelegatingAdapter? get() = null

    lateinit var hostCalendarView: CalendarView
    lateinit var titleView: TextView
    lateinit var bottomNavigation: BottomNavigationView

    /**
     * Callback for the contextual action mode, created when the mode first starts.
     */
    private val weekHeaderBinder = lazy { ActionModeCallback(this) }

    /**
     * Lazy because it needs a context, which exists only once the fragment is attached.
     */
    val drawableData = lazy {
        HostReservationDrawableData(requireContext())
    }

    /**
     * Finishing here drops the action bar on pause; updateActionMode opens a new one if a
     * selection is still set.
     */
    override fun onPause() {
        super.onPause()
        actionMode?.finish()
        actionMode = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These ids must exist in the layout; a missing one fails here with a
        // NullPointerException.
        hostCalendarView = mainView.findViewById(R.id.host_calendar_view)!!
        titleView = mainView.findViewById(R.id.text_title)!!
        val toolbar = mainView.findViewById<Toolbar>(R.id.calendar_toolbar)
        bottomNavigation = mainView.findViewById(R.id.bottom_navigation)!!

        // The first day of the week follows the device locale.
        hostCalendarView.setup(
            CalendarRange.firstMonth,
            CalendarRange.lastMonth,
            WeekFields.of(Locale.getDefault()).firstDayOfWeek
        )

        hostCalendarView.scrollToMonth(CalendarRange.firstMonth)

        hostCalendarView.dayBinder = dayBinder.value
        hostCalendarView.monthHeaderBinder = monthHeaderBinder.value
        hostCalendarView.monthFooterBinder = monthFooterBinder.value

        // A listing chosen on another destination arrives under this key and is handed to
        // ApartmentSelectListener.
        navController?.observeAndUnsubscribe(
            "apartment_data",
            viewLifecycleOwner,
            ApartmentSelectListener(this)
        )

        viewModel.listing.observe(viewLifecycleOwner, Observer(TitleBinder(this)))

        viewModel.calendarData.observe(viewLifecycleOwner, Observer(CalendarDataObserver(this)))

        viewModel.startDate.observe(viewLifecycleOwner, Observer(DateSelectObserver(this)))

        viewModel.endDate.observe(viewLifecycleOwner, Observer(DatePickObserver(this)))
    }

    open fun getViewModels(): Array<BaseViewModel> = arrayOf(viewModel)

    open fun getLayoutRes(): Int = R.layout.fragment_calendar_host

    override val calendarContainerView: CalendarView get() = hostCalendarView

    private val dayBinder = lazy { CalendarDayBinder(this) }
    private val monthHeaderBinder = lazy { MonthHeaderBinder(this) }
    private val monthFooterBinder = lazy { MonthContainerBinder() }

    open fun onDataUpdated() {
    }

    /**
     * When a listing is known, its calendar is loaded by id; otherwise the default apartment is
     * loaded. Both run in the view model's scope, so they are not cancelled when the view is
     * destroyed.
     */
    open fun loadData() {
        val model = viewModel
        val listing = model.listing
        if (listing.value != null) {
            logging.AppLogger.log("reloadData Load Calendar data")
            model.viewModelScope.launch { model.loadCalendarData(listing.value!!.listingId) }
        } else {
            logging.AppLogger.log("loadDefaultApartment")
            model.viewModelScope.launch { model.loadDefaultApartment() }
        }
    }

    /** The layout's root view (the base class keeps it). */
    private val mainView: View
        /**
         * The JVM name keeps this getter from clashing with the inherited getMainView method.
         */
        @JvmName("hostMainView") get() = getMainView()

    /** The toolbar title: the listing's name. */
    val textTitle: TextView get() = titleView

    /**
     * Resolved through getLayoutResId and then getLayoutRes, so a subclass can override either one
     * to change the layout.
     */
    override val layoutId: Int get() = getLayoutResId()

    open fun getLayoutResId(): Int = getLayoutRes()

    override fun getDataSources(): Array<BaseViewModel>? = getViewModels()

    open fun getCalendarViewModel(): CalendarHostViewModel = viewModel

    private val emptyAdapter by lazy { DelegatingAdapter() }

    /** The calendar shows no list; the load overlay only needs an adapter to clear. */
    override fun getAdapter(): DelegatingAdapter = emptyAdapter

    /**
     * Retrying after an error repeats the same choice between loading the calendar and loading the
     * default apartment.
     */
    override fun onErrorRetry() = loadData()

    /**
     * A tap on a reservation opens it. A tap on a free day from today on picks it: the first tap
     * starts the period, a later day ends it, and any other tap starts a new one.
     */
    override fun onDayClicked(day: CalendarDay) {
        val model = viewModel
        val reservation = model.getReservation(day.date)
        if (day.owner == DayOwner.THIS_MONTH && reservation != null) {
            onReservationSelected(reservation)
            return
        }
        // Days the view model reports as unavailable change nothing.
        if (!model.isDayAvailable(calendar.CalendarDay(day))) return
        val start = model.getStartDate()
        // Example: with a start on the 10th and no end, a tap on the 14th sets the end, while a
        // tap on the 8th, or any tap once an end is set, starts a new selection from that day.
        if (start != null && model.getEndDate() == null && day.date.isAfter(start)) {
            model.setEndDate(day.date)
        } else {
            // The end is cleared first so the old end is never paired with the new start.
            model.endDate.value = null
            model.setStartDate(day.date)
        }
        // Redraws all cells so the new selection shows.
        hostCalendarView.notifyCalendarChanged()
    }

    companion object {

        fun updateActionMode(fragment: HostCalendarFragment) {
            // When a selection exists, the action mode is started once and afterwards only
            // retitled; this requires the activity to be an AppCompatActivity. When there is no
            // selection, the mode is finished.
            if (fragment.viewModel.selection != null) {
                if (fragment.actionMode == null) {
                    fragment.actionMode = (fragment.activity as AppCompatActivity).delegate.startSupportActionMode(
                        fragment.weekHeaderBinder.value)

                }
                val viewModel = fragment.viewModel
                // Number of selected days, both ends included.
                val startDate = viewModel.startDate.value
                // Example: a start on the 3rd and an end on the 5th give 2 days between them plus
                // 1, so 3; a start alone counts as 1, and no start as 0. atStartOfDay is needed
                // because Duration cannot measure between plain dates.
                val dayCount = if (startDate != null) {
                    val endDate = viewModel.endDate.value
                    if (endDate != null) {
                        Duration.between(startDate.atStartOfDay(), endDate.atStartOfDay()).toDays().toInt() + 1
                    } else {
                        1
                    }
                } else {
                    0
                }
                fragment.actionMode?.setTitle(
                    fragment.resources.getQuantityString(
                        R.plurals.host_calendar_edit_action_mode_title,
                        dayCount, dayCount
                    )
                )
            } else {
                fragment.actionMode?.finish()
                fragment.actionMode = null
            }
        }
    }
}
