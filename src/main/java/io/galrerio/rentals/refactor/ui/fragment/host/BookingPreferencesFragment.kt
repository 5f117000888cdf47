/*
 * Shows the booking-preferences step of the listing-creation flow as a list of rows and turns the
 * user's choices into calls on two view models. Rows come from a DelegatingAdapter built over
 * BookingSettingsViewModel, and that model's availability is rendered by
 * BookingPreferencesFragmentObserver. Time picks and the how-far and how-late clicks arrive
 * through BookingSettingsTimeListener. Next, Preview and Save & Exit each call setHostListing on
 * the graph-scoped HostLandingViewModel with a different UpdateCalendarAction, and handleAction
 * navigates when it receives one of those actions. Results from the how-far and how-late screens
 * come back through this destination's saved state and are applied on resume.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.calendar.state.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import io.galrerio.rentals.refactor.data.common.action.UpdateCalendarAction
import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData
import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData
import io.galrerio.rentals.refactor.data.properties.settings.BookingSettingsTimeListener

import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import callbacks.DelegatingAdapter
import app.calendar.views.BaseFragment
import app.databinding.RecyclerToolbarBinding as FragmentHostBookingPreferencesBinding
import delegates.BookingSettingsEditInflater
import app.directions.ExitDirections
import app.calendar.state.ActionEvent
import app.viewmodel.HostLandingViewModel
import app.booking.settings.BookingSettingsViewModel
import app.media2.CheckTimeField

class BookingPreferencesFragment : BaseFragment(), BookingSettingsTimeListener {

    /**
     * Scoped to host_create_listing_graph, so every destination in that graph shares this instance
     * and its listing.
     */
    val bookingViewModel: HostLandingViewModel by koinNavGraphViewModel(
        R.id.host_create_listing_graph
    )

    /**
     * Built lazily on first access in ONLY_DATE mode. It requires bookingViewModel.listing to
     * already hold a value at that moment.
     */
    val calendarViewModel: BookingSettingsViewModel by viewModel {
        parametersOf(BookingSettingsViewModel.BookingSettingsType.ONLY_DATE, bookingViewModel.listing.value!!)
    }
    /** The rows' adapter, made on first use (BookingPreferencesFragmentObserver reads it from Java). */
    @JvmField
    val adapter = lazy { DelegatingAdapter(BookingSettingsEditInflater(this, calendarViewModel)) }

    override fun getDataSources(): Array<BaseViewModel> =
        arrayOf(calendarViewModel, bookingViewModel)

    /**
     * Delegates to the same Lazy as adapter, so the Java-visible field and this property always
     * share one adapter instance.
     */
    private val preferencesAdapter by adapter

    /**
     * The base handler runs first. Each branch matches one of the three actions this fragment
     * passes to setHostListing, and any other event reaches only the base handler.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when(data){
            // Only this branch notifies calendarViewModel of the update before moving on to the
            // how-much step.
            UpdateCalendarAction.UPDATE_LISTING_CALENDAR_ACTION->{
                calendarViewModel.onCalendarUpdated()
                navController?.navigate(ActionOnlyNavDirections(R.id.toHowMuch))}
            UpdateCalendarAction.UPDATE_LISTING_CALENDAR_AND_PREVIEW_ACTION-> {
                    navController?.navigate(ActionOnlyNavDirections(R.id.toPreview))}
            UpdateCalendarAction.UPDATE_LISTING_CALENDAR_AND_EXIT_ACTION->{
                navController?.navigate(ExitDirections(true))
            }

        }
    }

    override fun startSelectTime(tag: CheckTimeField, time: Int?) {
        // The callback passes only the hour to the field (setCheckTimeField takes hours). A null time
        // falls back to 0 for both start values.
        val timePickerDialog: TimePickerDialog = TimePickerDialog.newInstance({ view, hour, min, second ->
            calendarViewModel.setCheckTimeField(tag, hour)
        },time ?:0, time ?:0, true)
        // Minutes and seconds are switched off, so the dialog offers only the hour, which is the
        // single value the callback forwards.
        timePickerDialog.enableSeconds(false)
        timePickerDialog.enableMinutes(false)
        timePickerDialog.show(requireActivity().supportFragmentManager, "Datepickerdialog")
    }

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHostBookingPreferencesBinding
    /**
     * The chosen value comes back under the "how far" saved-state key and is handled by the resume
     * observer in onViewCreated.
     */
    override fun clickHowFar() {
        navController?.navigate(R.id.toHowFar)
    }
    override fun clickHowLate() {
        navController?.navigate(R.id.toHowLate)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHostBookingPreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host activity is an AppCompatActivity; any other host makes this cast throw.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar.toolBar)
        // Without this call, onCreateOptionsMenu is not invoked and the Save & Exit item never
        // appears.
        setHasOptionsMenu(true)
        navController?.let {nav->
            val configuration = AppBarConfiguration(nav.graph, fallbackOnNavigateUpListener = { false })
            binding.toolbar.toolBar.setupWithNavController(nav, configuration)
            // Set after setupWithNavController so this icon replaces whatever icon that call
            // installed.
            binding.toolbar.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)

        }

        binding.toolbar.setStep(10)

        binding.recyclerView.apply {
            adapter = preferencesAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.next.setOnClickListener {
            bookingViewModel.setHostListing(calendarViewModel.createEmptyState(), 5, UpdateCalendarAction.UPDATE_LISTING_CALENDAR_ACTION)
        }
        binding.previewButton.setOnClickListener {
            bookingViewModel.setHostListing(calendarViewModel.createEmptyState(), 5, UpdateCalendarAction.UPDATE_LISTING_CALENDAR_AND_PREVIEW_ACTION)
        }

        // after back from how far / how late
        navController?.let {nav->
            val navBackStackEntry = nav.getBackStackEntry(R.id.bookingPreferences)
            // The entry resumes again when a dialog opened from here is closed. That is when any
            // pending how-far or how-late value is read.
            val observer = object : LifecycleEventObserver {

                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME ) {
                        if(navBackStackEntry.savedStateHandle.contains("how far")) {
                            (navBackStackEntry.savedStateHandle.get<HostCalendarHowFarData>(
                                "how far"))?.let {
                                // A key that is present with a null value skips this call but is
                                // still removed below.
                                calendarViewModel.setBookingHowFar(it)
                            }
                            // Removing the key keeps the same value from being reapplied on every
                            // later resume.
                            navBackStackEntry.savedStateHandle.remove<Any>("how far") //clear saved state
                        }
                    }
                    if (event == Lifecycle.Event.ON_RESUME ) {
                        if(navBackStackEntry.savedStateHandle.contains("how late")) {
                            (navBackStackEntry.savedStateHandle.get<HostCalendarHowLateData>("how late"))?.let {
                                calendarViewModel.setBookingHowLate(it)
                            }
                            navBackStackEntry.savedStateHandle.remove<Any>("how late") //clear saved state
                        }
                    }

                }
            }

            navBackStackEntry.lifecycle.addObserver(observer)
            // The back-stack entry outlives this view. Removing the observer when the view is
            // destroyed keeps a recreated view from stacking a second observer on the same entry.
            viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if(event == Lifecycle.Event.ON_DESTROY) {
                        navBackStackEntry.lifecycle.removeObserver(observer)
                    }
                }
            })

        }

        // Ties the next button to this fragment's lifecycle so the progress-button library can
        // draw progress on it and clean up afterwards.
        bindProgressButton(binding.next)
        // All three observers are bound to the view lifecycle, so they stop receiving updates when
        // the view is destroyed.
        bookingViewModel.stateLiveData.observe(viewLifecycleOwner, BookingPreferencesNextButtonObserver(this))
        bookingViewModel.secondaryStateLiveData.observe(viewLifecycleOwner, BookingPreferencesStateObserver(this))
        calendarViewModel.availability.observe(viewLifecycleOwner, BookingPreferencesFragmentObserver(this))
    }

    override fun isEditMode() = false
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_exit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The base result is always returned, even after Save & Exit has been handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save_exit-> {
                // Same call as the Next button, but with the exit action and an extra true flag.
                bookingViewModel.setHostListing(calendarViewModel.createEmptyState(),5,UpdateCalendarAction.UPDATE_LISTING_CALENDAR_AND_EXIT_ACTION,true)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
