/*
 * Shows a host's view of one reservation: a toolbar with the guest's avatar, name and review count
 * above a list drawn by a delegating adapter. The view model is built from the navigation
 * arguments' reservation data and calendar flag. Observers set up in onViewCreated feed its
 * reservation details and verify state, plus a menu selection read from the saved state handle,
 * into helper consumers. handleAction turns user events into navigation, a dial intent, or a
 * back-stack result followed by a pop. The payment detail callbacks each open an info dialog built
 * from fixed string resources.
 */
package io.galrerio.rentals.refactor.ui.fragment.calendar_host

import callbacks.DelegatingAdapter
import android.content.Intent
import kotlin.math.roundToInt
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.views.BaseFragment
import com.karta.R
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.databinding.ScreenBinding
import app.ui.PositionDividerDecoration as ListDividerDecoration
import delegates.actionButtonsDelegate
import delegates.guestDetailsDelegate
import delegates.hostDetailsDelegate
import delegates.noResultsDelegate
import delegates.noticeDelegate
import delegates.reservationInfoDelegate
import delegates.saleDetailsDelegate
import delegates.transactionCardDelegate
import directions.infoDialogDirections
import app.media2.ReservationDeclineHandler
import app.media2.putSavedValue as setBackStackResult
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.ProfileInfoAction
import io.galrerio.rentals.refactor.data.common.action.ReservationAcceptDataAction
import io.galrerio.rentals.refactor.data.common.action.ReservationAction
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.common.action.chat.ChatDetailsAction
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023
import io.galrerio.rentals.refactor.utils.profile.AccountType
import uicallbacks.ContentListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.nav.FromReservationToCalendar
import app.calendar.nav.ReservationCancelPreview
import app.calendar.nav.OpenChat
import app.calendar.nav.DeclineBookingRequestAction
import app.inbox.ActionTripItinerary
import app.calendar.nav.ActionOpenApartmentDetails
import app.calendar.nav.ToTransaction
import app.calendar.nav.ToReceipt
import app.inbox.ToMenu
import app.calendar.nav.ToTransactionDetails
import app.calendar.nav.VerifiedDataBinder
import app.calendar.nav.AppBarOffsetListener as HeaderOffsetChangedListener
import app.calendar.nav.ReservationBindingConsumer
import app.calendar.nav.ReservationDetailsFragmentArgs
import app.calendar.nav.ReservationMenuHandler
import app.host.calendar.ReservationDetailsViewModel
import navigation.getNavController

/**
 * Implements ContentListener for the retry callback and PaymentDetailsCallback for the four
 * payment info callbacks that open dialogs.
 */
class ReservationDetailsFragment : BaseFragment(), ContentListener,
    PaymentDetailsView2023.PaymentDetailsCallback {

    /**
     * Assigned in onCreateView; any read before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenBinding
    /**
     * Lazy holder of the navigation arguments; reservationArgs reads its value on each access.
     */
    private val reservationViewModelLazy = navArgs<ReservationDetailsFragmentArgs>()
    /**
     * Koin builds the view model on first access with the reservation data and calendar flag, so
     * the arguments must be readable by that time.
     */
    private val calendarViewModelLazy = viewModel<ReservationDetailsViewModel> {
        parametersOf(reservationArgs.reservationData, reservationArgs.startFragmentFromCalendar)
    }

    /**
     * Built on first access, which also forces the view model to be created. The transaction card
     * delegate gets this fragment as its callback, and several others get the view model.
     */
    private val adapter2 by lazy {
        DelegatingAdapter(
            saleDetailsDelegate(calendarViewModel),
            guestDetailsDelegate(calendarViewModel),
            hostDetailsDelegate(calendarViewModel),
            reservationInfoDelegate(),
            transactionCardDelegate(this),
            noticeDelegate(null),
            noResultsDelegate(),
            actionButtonsDelegate(calendarViewModel),
        )
    }

    /**
     * A single listener instance is kept so that onDestroyView removes the same object that
     * onViewCreated added; a new instance would leave the first one attached.
     */
    private val appBarListenerLazy = lazy { HeaderOffsetChangedListener(this) }

    /**
     * Assigned in onViewCreated; the accept and decline branches of handleAction read it, so those
     * events must not arrive earlier.
     */
    private lateinit var acceptDeclineOfferObserver: ReservationDeclineHandler

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(calendarViewModel)

    private val reservationArgs: ReservationDetailsFragmentArgs
        get() = reservationViewModelLazy.value

    val calendarViewModel: ReservationDetailsViewModel
        get() = calendarViewModelLazy.value

    /**
     * Calls super first, then dispatches on the event type; unmatched types do nothing here, and
     * each navigation is skipped when getNavController returns null.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data is ReservationAction.Calendar) {
            getNavController()?.navigate(FromReservationToCalendar(calendarViewModel.apartmentDetailsHeader))
        } else if (data is ReservationAction.Call) {
            requireActivity().startActivity(
                Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    this.data = Uri.parse("tel:${data.phone}")
                }
            )
        } else if (data is ReservationAction.Chat) {
            getNavController()?.navigate(OpenChat(data.chat))
        } else if (data is ReservationAction.Transaction) {
            // The transaction comes from the navigation arguments, not the view model; when it is
            // null the screen falls back to the transaction list for the apartment header.
            if (reservationArgs.reservationData.transaction != null) {
                getNavController()?.navigate(
                    ToTransactionDetails(
                        reservationArgs.reservationData.transaction!!
                    )
                )
            } else {
                getNavController()?.navigate(ToTransaction(calendarViewModel.apartmentDetailsHeader))
            }
        } else if (data is ReservationAcceptDataAction) {
            // Uses the nav controller the handler captured at creation rather than
            // getNavController(); the item is stored under this key, then the screen pops so the
            // previous entry can read it. With no captured controller, nothing happens.
            acceptDeclineOfferObserver.navController?.let { navController ->
                navController.setBackStackResult("accept decline update calendar", data.reservationsItemData)
                navController.popBackStack()
            }
        } else if (data is ReservationDeclineDataAction) {
            // Unlike the accept branch, the whole action object is stored as the result, not just
            // its item.
            acceptDeclineOfferObserver.navController?.let { navController ->
                navController.setBackStackResult("decline data", data)
                navController.popBackStack()
            }
        } else if (data is ReservationAction.Decline) {
            getNavController()?.navigate(DeclineBookingRequestAction(reservationArgs.reservationData))
        } else if (data is ProfileInfoAction.Listing) {
            getNavController()?.navigate(
                ActionOpenApartmentDetails(
                    data.item,
                    TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY
                )
            )
        } else if (data is ChatDetailsAction.SelectItemMenu) {
            // ITINERARY, RECEIPT and CANCEL_BOOKING_HOST navigate using the trip item; other menu
            // values cause no action.
            if (data.reservationsMenuData == ReservationsMenuData.ITINERARY) {
                getNavController()?.navigate(
                    ActionTripItinerary(
                        data.reservationsItemData,
                        data.tripItem,
                    )
                )
            } else if (data.reservationsMenuData == ReservationsMenuData.RECEIPT) {
                getNavController()?.navigate(ToReceipt(data.tripItem))
            } else if (data.reservationsMenuData == ReservationsMenuData.CANCEL_BOOKING_HOST) {
                getNavController()?.navigate(ReservationCancelPreview(data.tripItem))
            } else if (data.reservationsMenuData == ReservationsMenuData.REPORT_GUEST) {
                // reports are not handled on this screen
            } else if (data.reservationsMenuData == ReservationsMenuData.REPORT_HOST) {
                // reports are not handled on this screen
            }
        }
    }

    override fun getAdapter(): DelegatingAdapter = adapter2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the view; the view lifecycle
        // owner lets LiveData bound in the layout stop at onDestroyView.
        binding = DataBindingUtil.inflate<ScreenBinding>(
            inflater,
            R.layout.fragment_reservation_details,
            container,
            false
        )
            .apply { lifecycleOwner = viewLifecycleOwner }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and listener belong to the fragment and outlive the view, so both are
        // detached here so the destroyed view is not kept referenced.
        binding.appBar.removeOnOffsetChangedListener(appBarListenerLazy.value)
        binding.loadView.recyclerView.adapter = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_reservations, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the menu destination for this reservation as a host; super is still called and its
        // result returned even when this item was handled.
        if (item.itemId == R.id.action_menu) {
            getNavController()?.navigate(
                ToMenu(
                    null,
                    reservationArgs.reservationData,
                    AccountType.HOST,
                    false
                )
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup toolbar
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
        // Building the configuration from the whole graph makes only the graph's start destination
        // top level, so this screen shows an Up button.
        getNavController()?.let { navController ->
            val config = AppBarConfiguration(navController.graph)
            binding.toolbar.setupWithNavController(navController, config)
        }

        /*Adapter*/
        binding.loadView.recyclerView.run {
            adapter = adapter2
            layoutManager = LinearLayoutManager(this@ReservationDetailsFragment.context)
            // The non-null assertion throws if the divider drawable cannot be loaded.
            addItemDecoration(
                ListDividerDecoration(
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!,
                    listOf(1),
                    false
                )
            )
        }

        /*AppBar*/
        binding.appBar.run { addOnOffsetChangedListener(appBarListenerLazy.value) }

        // Routes the load view's retry to onErrorRetry.
        binding.loadView.listener = this

        // Guest info
        val guest: UserEntity = reservationArgs.reservationData.guest
        // Each value is read from the navigation arguments, so the header shows the guest as
        // passed in, not data refreshed by the view model.
        guest.let { host ->
            ImageLoader.loadUserAvatar(binding.logo, host)
            binding.title.text = host.getUserName(requireContext())
            // The count is passed twice: once to pick the plural form and once as the format
            // argument, so 1 selects the singular form and 5 the plural.
            binding.subtitle.text = requireContext().resources.getQuantityString(
                R.plurals.inbox_apartment_details_reviews_total_count,
                host.reviewCount, host.reviewCount
            )
        }

        // decline offer host
        acceptDeclineOfferObserver =
            ReservationDeclineHandler(getNavController(), viewLifecycleOwner, calendarViewModel)
        // Observers are tied to the view lifecycle, so they stop at onDestroyView and are added
        // again when the view is recreated.
        calendarViewModel.reservationDetails.observe(viewLifecycleOwner, ReservationBindingConsumer(this))

        //listing info
        calendarViewModel.verifyState.observe(viewLifecycleOwner, VerifiedDataBinder(this))

        // result of the reservation menu
        getNavController()?.currentBackStackEntry?.savedStateHandle?.getLiveData<ReservationsMenuData>(
            "menu selected"
        )?.observe(viewLifecycleOwner, ReservationMenuHandler(this))
    }

    override fun onAmountChanged(data: Float) {
        // The amount is rounded before display: 12.6 becomes "13" followed by the explanation
        // string. A NaN amount makes roundToInt throw.
        val content = data.roundToInt().toString() + getString(R.string.payment_info_welcome_explain)
        getNavController()?.navigate(
            infoDialogDirections(
                id = R.string.payment_info_welcome,
                content = content,
                content2 = "",
            )
        )
    }

    /**
     * The clicked link text becomes the dialog content as given.
     */
    override fun onLinkClicked(data: String) {
        getNavController()?.navigate(
            infoDialogDirections(id = R.string.payment_info_service_fee_discount, content = data, content2 = ""),
        )
    }

    /**
     * Passes a resource through contentCalculation instead of literal content text.
     */
    override fun onDetailsClicked() {
        getNavController()?.navigate(
            infoDialogDirections(
                id = R.string.payment_info_tax_expedia,
                contentCalculation = R.string.payment_info_approx_explain,
                content2 = ""
            )
        )
    }

    /**
     * Unlike the other callbacks, this one fills the second content field from a resource.
     */
    override fun onDismissed() {
        val content2 = getString(R.string.payment_info_service_fee_explain2)
        getNavController()?.navigate(
            infoDialogDirections(
                id = R.string.payment_info_service_fee,
                contentCalculation = R.string.payment_info_service_fee_explain,
                content2 = content2
            )
        )
    }

    fun onDismissed2() {}

    /**
     * Asks the view model to run its API syncs again; the retry callback below uses this.
     */
    fun refreshData() {
        calendarViewModel.runApiSyncs()
    }

    override fun onErrorRetry() = refreshData()
}
