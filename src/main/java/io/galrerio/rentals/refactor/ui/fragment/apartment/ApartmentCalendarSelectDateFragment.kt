/*
 * Lets the user pick a check-in and check-out range on a listing's calendar and then sends the
 * result back to the previous screen. The view model is built from the navigation arguments, and
 * the calendar and save area stay hidden until it first emits a calendar item. Button clicks go to
 * the view model, and the date and progress streams are observed through helper objects. When an
 * ApartmentPaymentData action arrives, the updated header item and the payment data are stored on
 * the nav controller before the screen pops back.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callbacks.DelegatingAdapter
import androidx.navigation.fragment.navArgs
import app.apartment.nav.ApartmentCalendarSelectDateFragmentArgs
import app.apartment.nav.CalendarDateSelectedHandler
import app.apartment.nav.CalendarDateSelectedListener
import app.apartment.nav.CalendarSaveButtonObserver
import databinding.FragmentCalendarSelectDateBinding
import views.setVisible
import app.calendar.views.BaseListFragment
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import app.media2.putSavedValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.booking.ApartmentAvailabilityViewModel
import uicallbacks.BaseListStateView
import androidx.navigation.fragment.findNavController

class ApartmentCalendarSelectDateFragment : BaseListFragment() {

    private val navArgs by navArgs<ApartmentCalendarSelectDateFragmentArgs>()

    /**
     * The view model is created lazily on first use, so navArgs is read at that point, together
     * with the listing id, the header item and the flag true.
     */
    val viewModel by viewModel<ApartmentAvailabilityViewModel> {
        parametersOf(
            navArgs.listingId,
            navArgs.topSearchHeaderItem,
            true
        )
    }

    lateinit var binding: FragmentCalendarSelectDateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later use of binding relies on this assignment; touching the lateinit property
        // before onCreateView runs throws.
        binding = FragmentCalendarSelectDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findNavController()?.also(binding.toolbarView::setNavController)
        // Both stay hidden until the first calendarItem emission, whose observer shows them again.
        binding.calendar.setVisible(false)
        binding.constraintSave.setVisible(false)

        binding.apply {
            save.setOnClickListener { viewModel.onSaveClick() }
            clearDates.setOnClickListener {
                viewModel.reset()
                // The cells are bound again so they show the emptied range.
                binding.calendar.updateDayBinder()
                updateButtonStates()
            }
        }

        with(viewModel) {
            // calendarItem has two observers, and both run on each emission: this one reveals the
            // views and the one below sets up the calendar.
            calendarItem.observe(viewLifecycleOwner) {
                binding.calendar.setVisible(true)
                binding.constraintSave.setVisible(true)
            }

            checkIn.observe(viewLifecycleOwner, CalendarDateSelectedHandler(this@ApartmentCalendarSelectDateFragment)::invoke)
            checkOut.observe(viewLifecycleOwner, CalendarDateSelectedListener(this@ApartmentCalendarSelectDateFragment)::invoke)
            // Save shows its spinner while the picked stay is priced.
            progress.observe(viewLifecycleOwner, CalendarSaveButtonObserver(this@ApartmentCalendarSelectDateFragment)::invoke)
            // Each emission binds the listener again, rebuilds the calendar and refreshes the
            // buttons.
            calendarItem.observe(viewLifecycleOwner) { stateItem ->
                binding.calendar.bindListener(viewModel, true)
                binding.calendar.setUpCalendar()
                updateButtonStates()
            }
        }
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // Without a tag from the caller the result goes to the top search filter
        var tag = navArgs.tag
        if (tag.isEmpty()) tag = "search top filter"
        (data as? ApartmentPaymentData)?.let {
            findNavController()?.apply {
                putSavedValue(
                    tag,
                    navArgs.topSearchHeaderItem.copy(
                        checkIn = viewModel.startSqlDate,
                        checkOut = viewModel.endSqlDate
                    )
                )

                putSavedValue("payment data", it)

                // The pop happens after both values are stored, so the previous screen can read
                // them.
                popBackStack()
            }
        }
    }

    fun updateButtonStates() {
        binding.apply {
            // For example, if check-in is set and check-out is null, save is disabled but clear is
            // shown.
            save.isEnabled = viewModel.checkIn.value != null && viewModel.checkOut.value != null
            clearDates.setVisible(viewModel.checkIn.value != null || viewModel.checkOut.value != null)
        }
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getContentView(): BaseListStateView = binding.loadView

    /**
     * The empty state has no action.
     */
    override fun onEmptyAction() = Unit

    override fun onErrorRetry() {
        // Retrying after an error loads the calendar again.
        viewModel.loadCalendar()
    }

    override fun getAdapter(): DelegatingAdapter = DelegatingAdapter()
}
