/*
 * The booking settings step of the listing creation flow: a list screen whose rows are bound to
 * BookingSettingsViewModel. That view model is created with the CREATE type and the listing held
 * by the HostLandingViewModel shared across host_create_listing_graph. The next button, the
 * preview button and the save-and-exit menu item each call updateBookingSettings with a different
 * UpdateBookingSettingsAction. When that action arrives as an ActionEvent, handleAction maps it to
 * a destination. Only the listing value present when viewModel is first read is passed in, so
 * later changes to listingLiveData do not reach it.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import app.calendar.views.BaseListFragment
import app.booking.settings.BookingSettingsViewModel
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.LoadPreviewBinding as FragmentBecomeHostBookingSettingsBinding
import app.ui.DividerDecoration as InsetDividerDecoration
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.ui.delegates.BookingSettingsInflater
import app.ui.delegates.ParentLayoutInflater as BookingSettingsLayoutInflater
import app.ui.delegates.PropertyBookingBinding
import app.ui.delegates.PropertyBookingSettingBookItemPredicate
import app.directions.ExitDirections
import io.galrerio.rentals.refactor.data.common.action.UpdateBookingSettingsAction
import app.viewmodel.HostLandingViewModel
import uicallbacks.BaseListStateView
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.viewModel
import lookup.resolveViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel

/**
 * Lets the host edit the booking settings of a listing being created.
 */
class BookingSettingsFragment : BaseListFragment() {


    // Shared with the other screens of the listing creation graph
    private val hostViewModel: HostLandingViewModel by lazy {
        // Scoping to the graph's back stack entry gives every screen inside
        // host_create_listing_graph the same instance. getViewModelStoreOwner throws
        // IllegalArgumentException if that graph is not on the back stack.
        val store = findNavController()
            .getViewModelStoreOwner(R.id.host_create_listing_graph)
        resolveViewModel(store, HostLandingViewModel::class)
    }

    /**
     * The parameter block runs on first access, so the listing is read once at that moment and may
     * be null if listingLiveData has no value yet.
     */
    val viewModel: BookingSettingsViewModel by viewModel {
        parametersOf(
            BookingSettingsViewModel.BookingSettingsType.CREATE,
            hostViewModel.listingLiveData.value
        )
    }

    /**
     * Super runs first so base handling is kept. Each save action maps to one destination: next
     * goes to the calendar, preview to the preview screen, save-and-exit to ExitDirections(true).
     * Other events are left to super, and nothing navigates while navController is null.
     */
    override fun handleAction(navEvent: ActionEvent) {
        super.handleAction(navEvent)
        if (navEvent == UpdateBookingSettingsAction.UPDATE_BOOKING_SETTINGS_ACTION) {
            navController?.navigate(ActionOnlyNavDirections(R.id.toBookingCalendar))
        } else if (navEvent == UpdateBookingSettingsAction.UPDATE_BOOKING_SETTINGS_AND_PREVIEW_ACTION) {
            navController?.navigate(ActionOnlyNavDirections(R.id.toPreview))
        } else if (navEvent == UpdateBookingSettingsAction.UPDATE_BOOKING_SETTINGS_AND_EXIT_ACTION) {
            navController?.navigate(ExitDirections(true))
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The !! throws if the divider drawable cannot be loaded.
        return InsetDividerDecoration(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider
            )!!, 0, 0
        )
    }

    /**
     * Being lazy, this does not create viewModel until the base list fragment first asks for the
     * adapter. It has a single delegate, so every row is a booking setting bound through
     * PropertyBookingBinding.
     */
    private val adapters by lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                BookingSettingsInflater,
                PropertyBookingSettingBookItemPredicate,
                PropertyBookingBinding(viewModel, null),
                BookingSettingsLayoutInflater
            )
        )
    }

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentBecomeHostBookingSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate<FragmentBecomeHostBookingSettingsBinding>(
            inflater, R.layout.fragment_become_host_booking_settings,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is wired only when a NavController is available. The icon is set after
        // setupWithNavController so it replaces the one that call installs.
        navController?.apply {
            binding.toolbar.toolBar.setupWithNavController(this, AppBarConfiguration(graph))
            binding.toolbar.toolBar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }
        // Fixed position of this screen in the step indicator.
        binding.toolbar.setStep(12)
        binding.preview.setOnClickListener {
            viewModel.updateBookingSettings(UpdateBookingSettingsAction.UPDATE_BOOKING_SETTINGS_AND_PREVIEW_ACTION)
        }
        binding.next.setOnClickListener {
            viewModel.updateBookingSettings(UpdateBookingSettingsAction.UPDATE_BOOKING_SETTINGS_ACTION)
        }
        // Registers next with the progress button library, so progress can later be drawn on it by
        // BookingSettingsNextBinder.
        bindProgressButton(binding.next)
        // Without this, onCreateOptionsMenu is never called and the save-and-exit item does not
        // appear.
        setHasOptionsMenu(true)
        // A save and exit shows its progress on the toolbar, the other saves on the next button.
        viewModel.navigationEvents.observe(viewLifecycleOwner, BookingSettingsStateObserver(this))
        viewModel.getProgress().observe(viewLifecycleOwner, BookingSettingsNextBinder(this))
    }

    /**
     * Only viewModel is listed; hostViewModel is not a data source of this list.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    override fun getContentView(): BaseListStateView {
        return binding.loadView
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onLoadMore() {

    }

    override fun getAdapter(): DelegatingAdapter {
        return adapters
    }

    fun onRefresh() {

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_exit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The save is started, and the item is then still passed to super, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save_exit) {
            viewModel.updateBookingSettings(
                UpdateBookingSettingsAction.UPDATE_BOOKING_SETTINGS_AND_EXIT_ACTION
            )
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
