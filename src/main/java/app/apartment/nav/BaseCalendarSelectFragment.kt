/*
 * Base screen for choosing a check-in and check-out range on a calendar. Subclasses supply the
 * search key, the header item and argument preparation, and these feed the Koin-built availability
 * view model. Once the view exists, it wires the toolbar, title and apply button. It then routes
 * the view model's progress, calendar item and date values to small handler objects. The lazy
 * binder helpers hold this fragment and read the view model and context through it, so they are
 * only usable while the fragment is attached.
 */
package app.apartment.nav

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.booking.ApartmentAvailabilityViewModel
import app.calendar.holders.CalendarDayContainer
import app.calendar.holders.CalendarSelectionDrawables
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseLoadFragment
import app.renvetro.ClickDispatcher
import callbacks.DelegatingAdapter
import app.util.formatDateRange
import com.github.razir.progressbutton.bindProgressButton
import com.kizitonwose.calendarview.CalendarView
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import com.karta.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class BaseCalendarSelectFragment : BaseLoadFragment(), CalendarDayContainer {

    val viewModel: ApartmentAvailabilityViewModel by viewModel {
        // prepareArgs() runs after the key and header item are read; the flag passed is always false
        parametersOf(getSearchKey(), getSearchHeaderItem(), run { prepareArgs(); false })
    }

    private lateinit var calendarToolbar: Toolbar
    private lateinit var textTitle: TextView
    /**
     * Nullable because it is looked up without a non-null assertion, so a layout without the
     * button leaves it null; every later use goes through a safe call.
     */
    var applyButton: Button? = null
    internal lateinit var selectDateCalendarView: CalendarView

    /**
     * Lazy because it needs requireContext(), which throws before the fragment is attached.
     */
    val calendarHelper: CalendarSelectionDrawables by lazy {
        CalendarSelectionDrawables(this.requireContext(), true)
    }

    override fun getSelectDateCalendarView(): CalendarView {
        return selectDateCalendarView
    }

    override fun getTooltipProvider(): DelegatingAdapter? = null

    override fun getAdapter(): DelegatingAdapter? = null

    internal abstract fun prepareArgs()

    protected abstract fun getSearchKey(): String

    protected abstract fun getSearchHeaderItem(): TopSearchHeaderItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertions make a layout missing any of these views fail here rather than
        // at first use.
        calendarToolbar = getMainView().findViewById<Toolbar>(R.id.calendar_toolbar)!!
        textTitle = getMainView().findViewById<TextView>(R.id.text_title)!!
        applyButton = getMainView().findViewById(R.id.apply_selected_date)
        selectDateCalendarView = getMainView().findViewById<CalendarView>(R.id.select_date_calendar_view)!!

        // The back arrow and its click handler are only installed when a navigation controller is
        // available.
        navController?.let { nc ->
            calendarToolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            calendarToolbar.setNavigationOnClickListener(NavigationClickListener(nc, 0))
        }

        // The first title comes from the header item; updateTitleAndButton later replaces it with
        // the view model's own dates.
        textTitle.text = formatDateRange(
            getSearchHeaderItem().checkIn,
            getSearchHeaderItem().checkOut,
            requireContext().getString(R.string.main_text_check_in_check_out2)
        )
        applyButton?.setOnClickListener(ClickDispatcher(this, 8))
        // Registers the button with this fragment as lifecycle owner, so progress states can later
        // be drawn on it.
        applyButton?.let { applyButton ->
            bindProgressButton(applyButton)
        }

        viewModel.progress.observe(viewLifecycleOwner, ApplyButtonObserver(this)::invoke)
        // Sizes the months and installs the day, week-edge and month binders once the calendar item arrives.
        viewModel.calendarItem.observe(viewLifecycleOwner, CalendarSetupLambda(this)::invoke)
        // Registered after the setup observer, and LiveData calls observers in registration order,
        // so each new calendar item is redrawn with the binders already installed.
        viewModel.calendarItem.observe(viewLifecycleOwner) {
            selectDateCalendarView.notifyCalendarChanged()
        }

        viewModel.checkIn.observe(viewLifecycleOwner, DateSelectLambda(this)::invoke)

        viewModel.checkOut.observe(viewLifecycleOwner, DateResetLambda(this)::invoke)
    }

    /**
     * The view model is the only data source handed to the base load fragment.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override val layoutId: Int get() = R.layout.fragment_calendar_apartment_select

    override fun onEmptyAction() {
        // NOP
    }

    /**
     * Retrying after an error just reloads the calendar.
     */
    override fun onErrorRetry() {
        viewModel.loadCalendar()
    }


    /**
     * Each lazy property builds its own factory instance, so this one and rangeHelper are separate
     * objects despite sharing a type.
     */
    internal val mapHelper: CalendarDayBinderFactory by lazy {
        CalendarDayBinderFactory(this)
    }

    val rangeHelper: CalendarDayBinderFactory by lazy {
        CalendarDayBinderFactory(this)
    }

    internal val dayColorHelper: DayBackgroundBinder by lazy {
        DayBackgroundBinder(this)
    }

    val dayBinderHelper: DayColorBinder by lazy {
        DayColorBinder(this)
    }

    internal val monthTitleHelper: MonthTitleBinder by lazy {
        MonthTitleBinder(this)
    }

    companion object {
        /**
         * Must run after onViewCreated, since textTitle is lateinit. Apply is enabled only when
         * both dates hold values: with check-in set and check-out still null, the button stays
         * disabled.
         */
        internal fun updateTitleAndButton(fragment: BaseCalendarSelectFragment) {
            val title = fragment.textTitle
            val viewModel = fragment.viewModel
            val context: Context = fragment.requireContext()

            title.text = viewModel.run {
                startSqlDate.run {
                    formatDateRange(
                        this,
                        endSqlDate,
                        context.getString(R.string.main_text_check_in_check_out2)
                    )
                }
            }
            val checkInoutAvailable: Boolean = (viewModel.checkIn.value != null)
                .and(viewModel.checkOut.value != null)
            fragment.applyButton?.isEnabled = checkInoutAvailable
        }
    }
}
