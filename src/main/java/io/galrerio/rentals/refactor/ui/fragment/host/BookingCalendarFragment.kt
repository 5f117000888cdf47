/*
 * Drives the booking-calendar step of the host's listing-creation flow. The screen hands
 * calendarViewModel.listing to the graph-shared hostViewModel on next, preview or save-and-exit.
 * Taps on the start-date, availability and special-price entries open their own screens, and the
 * latter two first ask for calendar data when it has not loaded yet. handleAction turns each
 * calendar ActionEvent into a navigation, while hostViewModel's button state drives the spinner on
 * the next button. The start-date screen reports back through the "update" key of this back stack
 * entry's saved state, which makes the calendar view model reload.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import org.koin.androidx.navigation.koinNavGraphViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.utils.parseDateIso
import app.calendar.views.BaseFragment
import app.databinding.PreviewButtonBinding as FragmentHostBookingCalendarBinding
import app.directions.ExitDirections
import app.viewmodel.BookingCalendarViewModel
import app.viewmodel.HostLandingViewModel
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.karta.R
import lookup.resolveViewModel as storeViewModel
import org.koin.core.parameter.parametersOf
import io.galrerio.rentals.refactor.data.common.action.UpdateBookingCalendarAction
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import navigation.getNavController

class BookingCalendarFragment : BaseFragment() {
    /**
     * Set in onCreateView; being lateinit, any read before that throws instead of returning null.
     */
    internal lateinit var binding: FragmentHostBookingCalendarBinding

    // Shared with the other screens of the listing creation graph
    private val hostViewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_create_listing_graph)

    /**
     * The parameters block reads hostViewModel.listingLiveData.value, so the view model is built
     * from whatever listing that holds when the block runs, possibly null; NONE skips
     * synchronisation, so first access should come from one thread.
     */
    val calendarViewModel: BookingCalendarViewModel by lazy(LazyThreadSafetyMode.NONE) {
        storeViewModel(this, BookingCalendarViewModel::class) {
            parametersOf(hostViewModel.listingLiveData.value)
        }
    }

    /**
     * Reading calendarViewModel here also triggers its lazy creation if nothing touched it
     * earlier.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(hostViewModel, calendarViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentHostBookingCalendarBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Only the save-exit item is handled here, passing step 5 plus the true flag that the next and
     * preview calls leave out; the super result is returned in every case, even for this item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save_exit) {
            hostViewModel.setHostListing(
                calendarViewModel.listing,
                5,
                UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SAVE_EXIT,
                true
            )
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarView.toolBar)

        // Without this, onCreateOptionsMenu would not run and the save-exit item this screen
        // listens for would never appear.
        setHasOptionsMenu(true)

        // If getNavController returns null, the toolbar gets neither the nav wiring nor the back
        // arrow.
        getNavController()?.let { controller ->
            val appBarConfiguration = AppBarConfiguration(controller.graph)

            binding.toolbarView.toolBar.setupWithNavController(controller, appBarConfiguration)

            // Assigned after setupWithNavController so the custom back arrow replaces the icon
            // that call applies.
            binding.toolbarView.toolBar.navigationIcon =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_back
                )
        }

        binding.toolbarView.setStep(13)

        // Any value stored under "update" in this entry's saved state reloads the calendar; a
        // period (the start date screen's) becomes the listing's booking start.
        getNavController()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Any>("update")
            ?.observe(viewLifecycleOwner, Observer {
                (it as? DatePeriod)?.let(BookingCalendarObserver(this)::onChanged)
                // Runs for every emission, after any period has been handed to the observer, so
                // the reload follows the new start.
                calendarViewModel.update()
            })

        // This listener does not navigate by itself; handleAction moves to the discount screen
        // when it receives UPDATE_BOOKING_CALENDAR_NEXT.
        binding.next.setOnClickListener {
            hostViewModel.setHostListing(
                calendarViewModel.listing,
                5,
                UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_NEXT
            )
        }

        // Same call as next but tagged SAVE_PREVIEW, which handleAction maps to the preview screen
        // and which makes the progress button use the preview label.
        binding.previewView.setOnClickListener {
            hostViewModel.setHostListing(
                calendarViewModel.listing,
                5,
                UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SAVE_PREVIEW
            )
        }

        // Opens the start-date screen at once with the listing's booking_starts parsed as the
        // period start and no end; handleAction builds the same directions for
        // UPDATE_BOOKING_CALENDAR_START.
        binding.buttonContainer.setOnClickListener {
            getNavController()?.navigate(
                ToCalendarStartDateDirections(
                    DatePeriod(
                        parseDateIso(calendarViewModel.listing.listing.calendar.booking_starts),
                        null
                    )
                )
            )
        }

        binding.specialNoticeView.setOnClickListener {
            // Before calendarData has loaded, a tap loads it and handleAction opens the screen. A
            // missing listing sends an empty listing id.
            calendarViewModel.calendarData.value?.let { calendarData ->
                getNavController()?.navigate(
                    ToCalendarSpecialPriceDirections(
                        hostViewModel.listingLiveData.value?.listingId ?: "",
                        calendarData,
                        null,
                        null
                    )
                )
            } ?: calendarViewModel.loadCalendarData(UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SPECIAL)
        }

        // Works like the special notice entry but for availability: with data present it navigates
        // right away, otherwise it requests a load tagged AVAILABILITY so handleAction can open
        // the screen afterwards.
        binding.container.setOnClickListener {
            calendarViewModel.calendarData.value?.let { calendarData ->
                getNavController()?.navigate(
                    ToCalendarAvailabilityPriceDirections(
                        hostViewModel.listingLiveData.value?.listingId ?: "",
                        calendarData,
                        null,
                        null
                    )
                )
            } ?: calendarViewModel.loadCalendarData(UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_AVAILABILITY)
        }

        // Registered before the state observer below can call showProgress or hideProgress on the
        // same button.
        bindProgressButton(binding.next)

        hostViewModel.stateLiveData.observe(viewLifecycleOwner, { state ->
            if (state == ButtonState.LOADING) {
                // The last action tells this screen's request (step 5) apart. Progress shows
                // only for this screen's request and only for its next, save-exit or preview
                // actions.
                if (
                    (hostViewModel.getLastSequenceAction() == UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_NEXT ||
                            hostViewModel.getLastSequenceAction() == UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SAVE_EXIT ||
                            hostViewModel.getLastSequenceAction() == UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SAVE_PREVIEW)
                ) {
                    // Example: after a tap on preview the last action is SAVE_PREVIEW, so while
                    // the state is LOADING the next button shows a white spinner beside the
                    // preview text; after next or save-exit it shows the next text instead.
                    binding.next
                        .showProgress {
                            progressColor =
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )

                            buttonText =
                                if (hostViewModel.getLastSequenceAction() == UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SAVE_PREVIEW) {
                                    getString(R.string.preview)
                                } else {
                                    getString(R.string.next)
                                }
                        }
                }
            } else {
                // Any state other than LOADING ends the spinner. It restores the label of
                // whichever of the three actions ran last.
                if (hostViewModel.getLastSequenceAction() == UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_NEXT
                    || hostViewModel.getLastSequenceAction() == UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SAVE_EXIT
                    || hostViewModel.getLastSequenceAction() == UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SAVE_PREVIEW
                ) {
                    // hideProgress takes the text to put back, chosen by the same SAVE_PREVIEW
                    // test used when the spinner started.
                    binding.next.hideProgress(
                        if (hostViewModel.getLastSequenceAction() == UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SAVE_PREVIEW) {
                            getString(R.string.preview)
                        } else {
                            getString(R.string.next)
                        }
                    )
                }
            }
        })

        // This toggle and the progress observer registered on the next statement both receive
        // every availabilityData value.
        calendarViewModel.availabilityData.observe(viewLifecycleOwner, { state ->
            if (state == ButtonState.LOADING) {
                // While availabilityData reports a load, the special notice entry is
                // disabled. Every other state re-enables it, so it cannot stay disabled once
                // loading ends.
                    binding.specialNoticeView.deactivate()
            } else {
                binding.specialNoticeView.activate()
            }
        })

        calendarViewModel.availabilityData.observe(viewLifecycleOwner, BookingCalendarProgressObserver(this))
        // specialData likewise has two observers: this progress one and the enable toggle for the
        // availability entry below.
        calendarViewModel.specialData.observe(viewLifecycleOwner, BookingCalendarSpecialProgressObserver(this))
        calendarViewModel.specialData.observe(viewLifecycleOwner, { state ->
            if (state == ButtonState.LOADING) {
                // Same rule for specialData: a load disables the availability entry until the state
                // changes.
                    binding.container.deactivate()
            } else {
                binding.container.activate()
            }
        })

    }

    override fun handleAction(data: ActionEvent) {
        // Base handling runs first, before any navigation below.
        super.handleAction(data)

        // Actions not listed here are ignored by this method, since the when has no else branch.
        when (data) {
            // Builds the same start-date directions as the buttonContainer tap, reading
            // booking_starts at the moment the action arrives.
            UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_START ->
                getNavController()?.navigate(
                    ToCalendarStartDateDirections(
                        DatePeriod(
                            parseDateIso(
                                calendarViewModel.listing.listing.calendar.booking_starts
                            ),
                            null
                        )
                    )
                )
            UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SPECIAL -> {
                // The return leaves handleAction, so if calendar data is still null or no
                // controller exists the action is dropped without navigating.
                val calendarData = calendarViewModel.calendarData.value ?: return
                val controller = getNavController() ?: return

                controller.navigate(
                    ToCalendarSpecialPriceDirections(
                        hostViewModel.listingLiveData.value?.listingId ?: "",
                        calendarData,
                        null,
                        null
                    )
                )
            }
            UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_AVAILABILITY -> {
                // Same guards as the special-price branch: no data or no controller means no
                // navigation.
                val calendarData = calendarViewModel.calendarData.value ?: return
                val controller = getNavController() ?: return

                controller.navigate(
                    ToCalendarAvailabilityPriceDirections(
                        hostViewModel.listingLiveData.value?.listingId ?: "",
                        calendarData,
                        null,
                        null
                    )
                )
            }
            // NEXT, SAVE_PREVIEW and SAVE_EXIT are the three actions the progress button tracks;
            // each ends here in a plain navigation.
            UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_NEXT ->
                getNavController()
                    ?.navigate(
                        ActionOnlyNavDirections(
                            R.id.toDiscount
                        )
                    )
            UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SAVE_PREVIEW ->
                getNavController()
                    ?.navigate(
                        ActionOnlyNavDirections(
                            R.id.toPreview
                        )
                    )
            // ExitDirections is given true, matching the true flag the save-exit menu item passes
            // to setHostListing.
            UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SAVE_EXIT ->
                getNavController()
                    ?.navigate(ExitDirections(true))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Supplies the menu that holds R.id.action_save_exit; it shows only because
        // setHasOptionsMenu(true) is called in onViewCreated.
        inflater.inflate(R.menu.menu_save_exit, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }
}
