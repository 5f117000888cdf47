/*
 * Shows a listing's booking settings as an editable list and saves them back to the host listing.
 * The rows come from a DelegatingAdapter whose delegates read and write bookingViewModel. That
 * model is built from the listing held by settingsViewModel, so that listing must be loaded before
 * the adapter or bookingViewModel is first touched. Values chosen on other screens return through
 * saved-state keys: "reason" is observed directly, and "how far" and "how late" are applied by
 * HowFarLateObserver. Saving runs in two steps through handleAction and ends by setting "update"
 * on the previous entry and popping back.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import androidx.core.content.ContextCompat
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings
import app.calendar.state.BaseViewModel
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import navigation.navigateTo
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callbacks.DelegatingAdapter
import app.calendar.views.BaseListFragment
import app.booking.settings.BookingSettingsViewModel
import com.karta.R
import app.media2.CheckTimeField
import app.media2.resolveAttrData
import app.databinding.LayoutVariantBinding
import app.ui.DividerDecoration as InsetDividerDecoration
import app.ui.delegates.BookingGuestRequirementFilter
import app.ui.delegates.BookingPreferencesEditInflater
import app.ui.delegates.BookingSettingsInflater
import app.ui.delegates.CalendarPredicate
import app.ui.delegates.DividerDelegate
import app.ui.delegates.GuestRequirementDelegate2
import app.ui.delegates.GuestRequirementsInflater
import app.ui.delegates.ParentInflaterF2
import app.ui.delegates.ParentInflaterLambda3
import app.ui.delegates.ParentViewInflaterC
import app.ui.delegates.PropertyBookingBinding
import app.ui.delegates.PropertyBookingSettingBookItemPredicate
import androidx.navigation.NavGraph.Companion.findStartDestination
import io.galrerio.rentals.refactor.data.common.action.UpdateBookingSettingsAction
import io.galrerio.rentals.refactor.data.common.action.UpdateCalendarAction
import io.galrerio.rentals.refactor.data.host.ReviewReason
import io.galrerio.rentals.refactor.data.properties.settings.BookingSettingsTimeListener
import io.galrerio.rentals.refactor.data.properties.settings.BookingType
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingListener
import io.galrerio.rentals.refactor.ui.view.LoadStaticView
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew
import logging.AppLogger as Logger
import app.calendar.state.ActionEvent
import uicallbacks.BaseListStateView
import app.viewmodel.HostLandingViewModel

open class PropertyBookingSettingsFragment : BaseListFragment(), PropertyBookingListener,
    BookingSettingsTimeListener {
    /**
     * Set only in onCreateView. onViewCreated, the observers it registers and getContentView all
     * read it, so they must run after the view is created.
     */
    private lateinit var binding: LayoutVariantBinding

    /**
     * Built on first use. Two of the delegates receive bookingViewModel directly, so building the
     * adapter also resolves that view model and needs the listing to be loaded.
     */
    private val delegateAdapter by lazy {
        DelegatingAdapter(
            bookingAdapterDelegate(
                ParentInflaterLambda3,
                BookingPreferencesEditInflater,
                DividerDelegate(this, bookingViewModel),
                CalendarPredicate
            ),
            bookingAdapterDelegate(
                ParentInflaterF2,
                BookingSettingsInflater,
                PropertyBookingBinding(bookingViewModel, this),
                PropertyBookingSettingBookItemPredicate
            ),
            bookingAdapterDelegate(
                ParentViewInflaterC,
                GuestRequirementsInflater,
                GuestRequirementDelegate2(bookingViewModel),
                BookingGuestRequirementFilter
            )
        )
    }

    override fun getAdapter(): DelegatingAdapter {
        return delegateAdapter
    }

    /**
     * Open so subclasses can replace it. It is looked up through the host_properties_graph back
     * stack entry, so that graph must be on the back stack when this is first read.
     */
    open val settingsViewModel: HostLandingViewModel by lazy(SettingsViewModelProvider(this))
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread.
     * The parameters read the listing value with !!, so touching this before the listing is loaded
     * throws.
     */
    val bookingViewModel: BookingSettingsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        BookingViewModelProvider(this, BookingParametersProvider(this))
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_property_booking_settings,
            container, false
        )
        // id tracks the child being checked, so the exception below names whichever required view
        // was missing: load_view if it is absent, otherwise toolbar_view.
        var id = R.id.load_view
        val load_view: LoadStaticView? = ViewBindings.findChildViewById(view, R.id.load_view)
        if (load_view != null) {
            id = R.id.toolbar_view
            val toolbar_view: ToolbarViewNew? = ViewBindings.findChildViewById(view, R.id.toolbar_view)
            if (toolbar_view != null) {
                binding = LayoutVariantBinding(
                    view as ConstraintLayout,
                    load_view,
                    toolbar_view,
                    2
                )
                val layout = binding.root
                return layout
            }
        }

        // Reached only when a required child is missing; the inflated view is discarded and
        // nothing is returned.
        val resourceName = view.resources.getResourceName(id)
        throw java.lang.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar((binding.secondaryView as ToolbarViewNew).toolBar)
        setHasOptionsMenu(true)
        navController?.let {
            val graph = it.graph
            val topLevelIds = HashSet<Int>()
            // Only the graph's start destination counts as top level, so every other destination
            // shows an up arrow.
            topLevelIds.add(graph.findStartDestination().id)
            // No drawer layout is given, and the fallback returns false, so an up press the
            // controller cannot handle is reported as not handled.
            val configuration = AppBarConfiguration(topLevelIds, null) { FalseSupplier() }

            // The back arrow drawable is set after this call so that it replaces the navigation
            // icon the setup applies.
            NavigationUI.setupWithNavController((binding.secondaryView as ToolbarViewNew).toolBar, it, configuration)

            (binding.secondaryView as ToolbarViewNew).toolBar.setNavigationIcon(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            )
        }
        // When another screen leaves a "reason" in this entry's saved state, the booking switches
        // to reservation requests and that reason is stored. The key is removed first so the same
        // value is not applied again.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<ReviewReason>("reason")
            ?.observe(viewLifecycleOwner) { reason ->
                navController?.currentBackStackEntry?.savedStateHandle?.remove<ReviewReason>("reason")
                Logger.verbose("Set request reason $reason")
                val type = BookingType.RESERVATION_REQUEST
                if (type == BookingType.INSTANT_BOOK) {
                    bookingViewModel.reviewReason = null
                }
                bookingViewModel.bookingType = type
                bookingViewModel.reviewReason = reason
            }

        navController?.let {
            // With no current entry, neither observer is registered.
            val entry = it.currentBackStackEntry ?: return@let
            val observer = HowFarLateObserver(entry, this)
            // Registered on the back stack entry's lifecycle, so it fires whenever the entry
            // resumes, for instance when a screen opened from here pops back. ObserverDetacher
            // removes it when this fragment's view is destroyed, so a recreated view does not add
            // a second one.
            entry.lifecycle.addObserver(observer)
            viewLifecycleOwner.lifecycle.addObserver(ObserverDetacher(entry, observer))
        }

        // Each navigation event from the booking model becomes the toolbar's state.
        bookingViewModel.navigationEvents.observe(viewLifecycleOwner) { navEvent ->
            (binding.secondaryView as ToolbarViewNew).setState(navEvent)
        }
    }

    /**
     * super handles every event first. The save-and-exit action passes
     * bookingViewModel.createEmptyState() to setHostListing along with
     * UPDATE_LISTING_CALENDAR_ACTION. When that action arrives here, the previous entry gets
     * "update" = true and this screen is popped.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        when {
            data == UpdateBookingSettingsAction.UPDATE_BOOKING_SETTINGS_AND_EXIT_ACTION -> {
                settingsViewModel.setHostListing(
                    bookingViewModel.createEmptyState(),
                    5,
                    UpdateCalendarAction.UPDATE_LISTING_CALENDAR_ACTION,
                    true
                )
            }
            data == UpdateCalendarAction.UPDATE_LISTING_CALENDAR_ACTION -> {
                navController?.run {
                    previousBackStackEntry?.savedStateHandle?.set("update", true)
                    popBackStack()
                }
            }
            data == BookingSettingsViewModel.BookingSettingsEvent.IdleEvent -> {
                // An idle event from the booking model redraws every row.
                getAdapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * The load view from the binding serves as the list's state view.
     */
    override fun getContentView(): BaseListStateView {
        return binding.loadView as LoadStaticView
    }

    /**
     * Building the array reads both lazy view models, so both are resolved here if they were not
     * already.
     */
    override fun getDataSources() = arrayOf<BaseViewModel>(
        bookingViewModel,
        settingsViewModel
    )

    /** The rows' state is the booking settings model's. */
    override fun getBaseViewModel(): BaseViewModel = bookingViewModel

    override fun openRequestBookingSettings() {
        navController?.let {
            navigateTo(R.id.open_request_book_settings, it)
        }
    }

    /**
     * Always true, matching the EDIT type passed to the booking model.
     */
    override fun isEditMode() = true

    /**
     * Opens a 24-hour picker with seconds and minutes turned off, so only the hour counts. With
     * integer null it starts at 0; picking 15 calls setCheckTimeField(tag, 15), and the callback
     * ignores the minute.
     */
    override fun startSelectTime(tag: CheckTimeField, integer: Int?) {
        TimePickerDialog.newInstance(
            { view, hourOfDay, minute, _ ->
                bookingViewModel.setCheckTimeField(tag, hourOfDay)
            },
            integer ?: 0, integer ?: 0, true
        ).run {
            enableSeconds(false)
            enableMinutes(false)
            show(requireActivity().supportFragmentManager, "Datepickerdialog")
        }
    }

    fun onLoadStarted() {}

    fun onLoadFinished() {
    }

    fun getViewModel() = bookingViewModel

    /**
     * No result is read here: HowFarLateObserver applies any "how late" or "how far" value found
     * in this entry's saved state when the entry resumes.
     */
    override fun clickHowLate() {
        navController?.let {
            navigateTo(R.id.toHowLate, it)
        }
    }

    override fun clickHowFar() {
        navController?.let {
            navigateTo(R.id.toHowFar, it)
        }
    }

    /**
     * The !! throws if the divider drawable cannot be loaded.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return InsetDividerDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!,
            0,
            6
        )
    }

    /**
     * Save starts the update with the save-and-exit action, whose handling in handleAction
     * continues the save. Every item, save included, still goes on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> bookingViewModel.updateBookingSettings(
                UpdateBookingSettingsAction.UPDATE_BOOKING_SETTINGS_AND_EXIT_ACTION)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        val color = requireContext().resolveAttrData(
            R.attr.colorPrimary
        )

        // Each title is replaced by a SpannableString coloured with the theme's colorPrimary over
        // its full length; for a title "Save", the span covers 0 to 4.
        for (itemIndex in 0 until menu.size()) {
            val item = menu.getItem(itemIndex)
            val s = SpannableString(menu.getItem(itemIndex).title.toString())
            s.setSpan(ForegroundColorSpan(color), 0, s.length, 0)
            item.title = s
        }

        super.onCreateOptionsMenu(menu, inflater)
    }
}
