/*
 * Lets a host set one special nightly price for a range of calendar days and save it. The calendar
 * model is built from the navigation arguments. The price model is built from the calendar model's
 * pending days and current price, so creating it always creates the calendar model first. Typed
 * prices and dates picked on the selector screen flow into the price model, which rechecks
 * validity each time. The save button hands off to the click hub, and a SAVE_CALENDAR action
 * closes the screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.SpecialPriceBindingBase
import app.media2.formatFloatOrEmpty
import io.galrerio.rentals.refactor.data.common.action.SaveHostAndExit
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.util.MinMaxInputFilter
import io.galrerio.rentals.refactor.utils.toLocalDate
import app.host.calendar.CalendarHostEditViewModel
import app.host.calendar.SelectedWeekDaysViewModel
import app.renvetro.ClickDispatcher
import navigation.navigateImplicitly

class BookingCalendarSpecialPriceFragment : BaseFragment() {

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: SpecialPriceBindingBase

    val navArgs by navArgs<BookingCalendarSpecialPriceFragmentArgs>()

    val calendarViewModel: CalendarHostEditViewModel by viewModel {
        // Arguments are passed by position, with start and end converted to LocalDate before the
        // model sees them.
        parametersOf(navArgs.listingId, navArgs.hostCalendarData.modified, navArgs.hostCalendarData.disabled, navArgs.start.toLocalDate(), navArgs.end.toLocalDate())
    }

    internal val priceViewModel: SelectedWeekDaysViewModel by viewModel {
        // These values are read once, when priceViewModel is first accessed, so later price
        // changes on the calendar model are not passed in here.
        parametersOf(calendarViewModel.pendingDays, calendarViewModel.priceLiveData.value)
    }

    /**
     * Lists the calendar model first, then the price model.
     */
    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf(calendarViewModel, priceViewModel)

    /** The click hub's names (app.renvetro.ClickDispatcher, kind 18): the model that saves, and the edit data copied into it. */
    fun specialPriceViewModel() = calendarViewModel
    fun editDataViewModel() = priceViewModel

    /** The save button: the click hub's kind 18 copies the edit data into the calendar model and saves. */
    fun onClick(view: View) = ClickDispatcher(this, 18).onClick(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate<SpecialPriceBindingBase>(
            inflater,
            R.layout.fragment_calendar_edit_date_advanced,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController?.let {
            binding.toolbar.toolBar.apply {
                // The graph's top-level destinations show no up arrow, and the close icon then
                // replaces the default navigation icon. When navController is null, the toolbar is
                // left untouched.
                setupWithNavController(it, AppBarConfiguration(it.graph))
                navigationIcon =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
            }
        }

        // A null price yields null text; otherwise the float goes through formatFloatOrEmpty.
        val priceFormatted = priceViewModel.priceLiveData
            .value
            .let { it?.formatFloatOrEmpty() }
        binding.specialPrice.setText(priceFormatted)

        // Caps input at 9999999. Each value passed on is parsed, so "12.5" stores 12.5f and ""
        // stores null, and validity is recomputed after every change.
        MinMaxInputFilter(
            binding.specialPrice,
            maxValue = 9999999,
            onValueChanged = { matchedValue ->
                priceViewModel.run {
                    priceLiveData.value = matchedValue.toFloatOrNull()
                    updateValidity()
                }
            }
        )

        binding.saveEdit.setOnClickListener(this@BookingCalendarSpecialPriceFragment::onClick)


        binding.daysText.setOnClickListener {
            // Opens the selector for a single period with nothing preselected. It jumps to the
            // first pending day, or passes null when there are none.
            navigateImplicitly<DatesSelectorCalendarFragmentArgs> {
                bundleOf(
                    "numberLimit" to 1,
                    "dateList" to arrayListOf<String>(),
                    "jumpTo" to calendarViewModel.pendingDays.firstOrNull(),
                    "title" to "Select Dates"
                )
            }
        }

        // Applies a newly delivered period to both view models and the days label
        navController?.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<DatePeriod>("update")
            ?.observe(viewLifecycleOwner) {
                // The new dates go onto the calendar model before the label below reads
                // nightCount.
                calendarViewModel.apply {
                    startDate = it.start.toLocalDate()
                    endDate = it.end.toLocalDate()
                }
                priceViewModel.apply {
                    // The price model keeps the whole period, and its validity is rechecked
                    // against it.
                    selectedPeriod = it
                    updateValidity()
                }

                binding.run {
                    // nightCount is passed twice: once to pick the plural form and once as the
                    // shown number, so 1 picks the singular form and shows 1.
                    val text = resources.getQuantityString(
                        R.plurals.host_calendar_edit_action_mode_title,
                        calendarViewModel.nightCount,
                        calendarViewModel.nightCount
                    )
                    daysText.setText(text)
                }

                navController?.previousBackStackEntry
                    ?.savedStateHandle
                    ?.get<DatePeriod>("update")
            }

        binding.run {
            // Ties the save button's progress state to this fragment's lifecycle.
            this@BookingCalendarSpecialPriceFragment.bindProgressButton(saveEdit)
        }

        // All three observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not duplicated when it is recreated.
        calendarViewModel.eventLiveData.observe(
            viewLifecycleOwner,
            BookingSpecialPriceSaveObserver(
                this@BookingCalendarSpecialPriceFragment
            )
        )
        priceViewModel.weekDaysLiveData.observe(
            viewLifecycleOwner,
            SpecialPriceObserver(
                this@BookingCalendarSpecialPriceFragment
            )
        )
        priceViewModel.validLiveData.observe(
            viewLifecycleOwner,
            BookingCalendarSpecialPriceObserver(
                this@BookingCalendarSpecialPriceFragment
            )
        )
    }

    override fun handleAction(event: ActionEvent) {
        super.handleAction(event)
        when (event) {
            // Any other event gets only the base handling above; this one also leaves the screen.
            SaveHostAndExit.SAVE_CALENDAR -> {
                navController?.navigateUp()
            }
        }
    }


}
