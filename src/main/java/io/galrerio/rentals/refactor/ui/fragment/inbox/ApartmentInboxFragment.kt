/*
 * Shows a chat's listing and booking as one delegated list and turns the user's actions into
 * navigation. ChatApartmentViewModel is built from the chat and top search header arguments, and
 * its LiveData drive the list state, decorations, footer, book button, review count and
 * verification text. handleAction maps the view model's events to screens, the dialer or a reload.
 * The options menu depends on whether a reservation or switch has loaded, so an UpdateMenu event
 * makes the activity rebuild it. Choices from the reservations menu and dates from the date picker
 * come back through the back stack's saved state.
 */
package io.galrerio.rentals.refactor.ui.fragment.inbox

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.chat.ChatApartmentViewModel
import app.databinding.ButtonBarBinding
import app.databinding.ChatCallItemBinding
import app.databinding.PaymentDetailsBinding
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCallItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentFooterItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentPaymentItem
import app.directions.GlobalToSearch
import app.directions.GlobalToUserProfile
import app.inbox.ActionOpenReviewTrip2
import app.inbox.ActionTripItinerary
import app.inbox.ApartmentBookButtonBinder
import app.inbox.ApartmentFooterBinder
import app.inbox.ApartmentInboxDecorationsLambda
import app.inbox.ApartmentInboxFragmentArgs
import app.inbox.ApartmentInboxStateHandler
import app.inbox.ApartmentVerifyDataObserver
import app.inbox.InboxAppBarOffsetListener
import app.inbox.OpenChat
import app.inbox.ReservationsMenuLambda
import app.inbox.ReviewCountLambda
import app.inbox.ToCancelBookingGuest
import app.inbox.ToMenu
import app.inbox.ToReceiptAction
import app.inbox.ActionBreakdownPriceToGuests
import app.inbox.FromReservationToCalendar
import app.inbox.TopSearchSelectedLambda
import app.media2.observeAndUnsubscribe
import directions.GlobalDirections
import io.galrerio.rentals.refactor.data.common.action.ReservationAction
import io.galrerio.rentals.refactor.data.common.action.ProfileInfoAction
import app.calendar.nav.ActionOpenApartmentDetails
import app.calendar.nav.ReservationCancelPreview
import app.profile.ToReportHostAction
import app.ui.DividerDecoration
import app.ui.delegates.ActionHandlerBinder
import app.ui.delegates.ApartmentDetailsMatcher
import app.ui.delegates.ApartmentInboxCalendarInflater
import app.ui.delegates.ApartmentInboxCallInflater
import app.ui.delegates.ApartmentInboxFooterBinder
import app.ui.delegates.ApartmentInboxItemInflater
import app.ui.delegates.ApartmentInboxSwitchInflater
import app.ui.delegates.ApartmentPaymentDataBindingFactory
import app.ui.delegates.ApartmentPromoInflater
import app.ui.delegates.BookingRequestItemInflater
import app.ui.delegates.CancelRequestInflater
import app.ui.delegates.ChatAcceptDeclineBinder2
import app.ui.delegates.ChatAcceptDeclineItemPredicate
import app.ui.delegates.ChatApartmentCancelRequestPredicate
import app.ui.delegates.ChatListenerBinder
import app.ui.delegates.ChatApartmentFooterDelegate
import app.ui.delegates.ChatApartmentFooterMatcher
import app.ui.delegates.ChatApartmentItemPredicate
import app.ui.delegates.ChatApartmentPromoPredicate
import app.ui.delegates.ChatBindingDelegate
import app.ui.delegates.ChatCalendarItemBinder
import app.ui.delegates.ChatCallBinder
import app.ui.delegates.ChatCancelRequestDelegate
import app.ui.delegates.ChatPaymentFilter
import app.ui.delegates.ChatPaymentItemBinding
import app.ui.delegates.ChatSwitchDetailsPredicate
import app.ui.delegates.InboxApartmentItemPredicate
import app.ui.delegates.ParentLayoutInflater
import app.ui.delegates.PromoCodeBinder2
import app.ui.delegates.RootBindingInflater
import app.ui.delegates.bindingAdapterDelegate
import app.ui.delegates.chatApartmentCallMatcher
import app.ui.delegates.typed
import callbacks.DelegatingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.chat.ChatDetailsAction
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import io.galrerio.rentals.refactor.ui.view.LoadView
import io.galrerio.rentals.refactor.utils.profile.AccountType

import navigation.getNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uicallbacks.ContentListener

/**
 * The listing and booking of a conversation, opened from the chat's "more" item: the listing card,
 * the booking rows (accept or decline a request, cancel it, payment, promo code, call), the other
 * member's reviews and verification, the stay's rows (check-in, check-out, guests) and the
 * listing's calendar row for a host, and the book button for a guest. Once a booking or switch has
 * loaded, the toolbar's menu opens its menu (itinerary, receipt, cancel, report).
 */
class ApartmentInboxFragment : BaseFragment(), ContentListener {

    /**
     * Read lazily from the fragment arguments; the view model factory below needs them, so
     * viewModel can't be created before the arguments are set.
     */
    private val args by navArgs<ApartmentInboxFragmentArgs>()

    /**
     * Koin receives the chat and header once per view model instance; an existing view model keeps
     * the values it was built with.
     */
    val viewModel: ChatApartmentViewModel by viewModel {
        parametersOf(args.chat, args.topSearchHeaderItem)
    }

    /**
     * Assigned in onCreateView; the helpers given this fragment read it, so they must run after
     * the view exists.
     */
    lateinit var binding: Views

    /**
     * Set once the header has been sized for the loaded list, so it is not resized again.
     */
    var pendingUpdate = false

    /**
     * Both decorations are lazy because requireContext throws before the fragment is attached; the
     * first read builds the decoration from its divider drawable.
     */
    val dividerDecoration = lazy {
        DividerDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider), 0, 0)
    }

    val sectionDividerDecoration = lazy {
        DividerDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_secondary), 0, 0)
    }

    /**
     * One DelegatingAdapter for every row kind: each bindingAdapterDelegate pairs an inflater, a
     * predicate or matcher choosing the items it handles, a binder and ParentLayoutInflater. The
     * call, payment and footer rows bind through lambdas that cast the holder with typed to their
     * item and binding; the footer also gets a KeepSearchingFunction of this fragment. Lazy, so
     * viewModel and the context are ready when the rows are first built.
     */
    private val listAdapter = lazy {
        DelegatingAdapter(
            bindingAdapterDelegate(RootBindingInflater, ApartmentDetailsMatcher(), ChatListenerBinder(viewModel), ParentLayoutInflater),
            bindingAdapterDelegate(app.ui.delegates.SelectDataInflater, app.ui.delegates.TopSearchHeaderItemPredicate, app.ui.delegates.SelectDataBinder(viewModel), ParentLayoutInflater),
            bindingAdapterDelegate(ApartmentInboxItemInflater, InboxApartmentItemPredicate, ChatBindingDelegate, ParentLayoutInflater),
            bindingAdapterDelegate(ApartmentInboxCalendarInflater, ChatApartmentItemPredicate, ChatCalendarItemBinder(viewModel), ParentLayoutInflater),
            bindingAdapterDelegate(ApartmentInboxSwitchInflater, ChatSwitchDetailsPredicate,
                ActionHandlerBinder(viewModel), ParentLayoutInflater),
            bindingAdapterDelegate(ApartmentInboxCallInflater, chatApartmentCallMatcher,
                { holder: AdapterDelegateViewBindingViewHolder<*, *> ->
                    holder.bind(ChatCallBinder(holder.typed<ChatApartmentCallItem, ChatCallItemBinding>()))
                },
                ParentLayoutInflater),
            bindingAdapterDelegate(BookingRequestItemInflater, ChatAcceptDeclineItemPredicate,
                ChatAcceptDeclineBinder2(viewModel), ParentLayoutInflater),
            bindingAdapterDelegate(CancelRequestInflater, ChatApartmentCancelRequestPredicate,
                ChatCancelRequestDelegate(viewModel), ParentLayoutInflater),
            bindingAdapterDelegate(ApartmentPaymentDataBindingFactory, ChatPaymentFilter,
                { holder: AdapterDelegateViewBindingViewHolder<*, *> ->
                    holder.bind(ChatPaymentItemBinding(holder.typed<ChatApartmentPaymentItem, PaymentDetailsBinding>()))
                },
                ParentLayoutInflater),
            bindingAdapterDelegate(ApartmentPromoInflater, ChatApartmentPromoPredicate,
                PromoCodeBinder2(viewModel), ParentLayoutInflater),
            bindingAdapterDelegate(ApartmentInboxFooterBinder(), ChatApartmentFooterMatcher,
                { holder: AdapterDelegateViewBindingViewHolder<*, *> ->
                    holder.bind(ChatApartmentFooterDelegate(holder.typed<ChatApartmentFooterItem, ButtonBarBinding>(), KeepSearchingFunction(this)))
                }, ParentLayoutInflater),
        )
    }

    /**
     * Returns the same lazy instance the RecyclerView uses, so BaseFragment and the list work on
     * one adapter.
     */
    override fun getAdapter(): DelegatingAdapter = listAdapter.value

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    /**
     * The root is wrapped in Views before it is returned, so binding is set by the time
     * onViewCreated runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_apartment_inbox, container, false).also { binding = Views(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Without this, onCreateOptionsMenu isn't called; the toolbar set just above is the action
        // bar that shows the menu.
        setHasOptionsMenu(true)
        // The LoadView reports back to this fragment as its ContentListener, which is how
        // onErrorRetry gets called.
        binding.list.listener = this
        binding.list.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Reading value here creates the adapter, after the view and the view model exist.
        binding.list.recyclerView.adapter = listAdapter.value
        // The app bar's offset changes go to InboxAppBarOffsetListener as the header collapses and
        // expands.
        binding.appBar.addOnOffsetChangedListener(InboxAppBarOffsetListener(this))
        binding.book.setOnClickListener(FragmentClickListener(this, 12))

        // Each observer is tied to viewLifecycleOwner, so it stops with the view and is added
        // again when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner, ApartmentInboxStateHandler(this)::invoke)
        viewModel.roleState.observe(viewLifecycleOwner, ApartmentInboxDecorationsLambda(this)::invoke)
        viewModel.apartmentDetails.observe(viewLifecycleOwner, ApartmentFooterBinder(this)::invoke)
        // The book button follows the view model's progress, not the list state.
        viewModel.getProgress().observe(viewLifecycleOwner, ApartmentBookButtonBinder(this)::invoke)
        viewModel.userData.observe(viewLifecycleOwner, ReviewCountLambda(this)::invoke)
        viewModel.verifyData.observe(viewLifecycleOwner, ApartmentVerifyDataObserver(this)::invoke)
        // A reservation menu item picked on the menu screen comes back under this key.
        getNavController()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ReservationsMenuData>("menu selected")
            ?.observe(viewLifecycleOwner, ReservationsMenuLambda(this)::invoke)
        // Dates picked for the stay come back under this key; the details are loaded for them.
        navController?.observeAndUnsubscribe("search top filter", viewLifecycleOwner, TopSearchSelectedLambda(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Until a reservation or switch has loaded nothing is inflated, so the toolbar shows no
        // menu until an UpdateMenu event invalidates it.
        if (viewModel.reservation != null || viewModel.switchLast != null) inflater.inflate(R.menu.menu_reservations, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu screen gets the switch, the reservation, the chat type and false; the item
        // picked there returns through the saved state observed in onViewCreated.
        if (item.itemId == R.id.action_menu) navController?.navigate(ToMenu(viewModel.switchLast, viewModel.reservation, viewModel.getChatType(), false))
        // The result is always the base class's, even for action_menu.
        return super.onOptionsItemSelected(item)
    }

    /**
     * A retry reloads everything through loadInitialData, the same call a CancelRequest event
     * makes.
     */
    override fun onErrorRetry() {
        viewModel.loadInitialData()
    }

    /**
     * Base handling runs first; then each known event maps to one navigation, dial or reload, and
     * any other event is ignored.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // navController is nullable, so each navigation is skipped when it is absent; Call uses
        // ACTION_DIAL, which opens the dialer with the number rather than placing the call.
        when (data) {
            is ChatDetailsAction.OpenChat -> navController?.navigate(OpenChat(data.chatItem, viewModel.topSearchHeader))
            is ChatDetailsAction.Message -> navController?.popBackStack()
            is ChatDetailsAction.BookReserve -> navController?.navigate(
                ActionOpenReviewTrip2(data.apartment, data.topSearchHeaderItem, false, null, null))
            is ChatDetailsAction.BookSwitch -> navController?.navigate(
                ActionOpenReviewTrip2(data.apartment, data.topSearchHeaderItem, false, data.switchDetails, null))
            is ChatDetailsAction.KeepSearching -> navController?.navigate(GlobalToSearch(data.topSearchHeaderItem, false))
            is ChatDetailsAction.OpenHostProfile -> navController?.navigate(GlobalToUserProfile(
                data.apartmentHostItem.accountId, data.apartmentHostItem.profileId, AccountType.HOST))
            is ChatDetailsAction.Call -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.phone)))
            is ChatDetailsAction.CancelRequest -> viewModel.loadInitialData()
            is ChatDetailsAction.ChangeDate -> navController?.navigate(GlobalDirections.openCalendarSelectDate(data.topSearchHeaderItem, data.listingId))
            is ChatDetailsAction.ChangeGuest -> navController?.navigate(ActionBreakdownPriceToGuests(data.topSearchHeaderItem))
            is ProfileInfoAction.Listing -> navController?.navigate(ActionOpenApartmentDetails(data.item, viewModel.topSearchHeader))
            is ChatDetailsAction.UpdateMenu -> activity?.invalidateOptionsMenu()
            is ChatDetailsAction.SelectItemMenu -> when (data.reservationsMenuData) {
                // Each menu choice carries the trip; only the itinerary also needs the reservation
                // data.
                ReservationsMenuData.ITINERARY -> navController?.navigate(ActionTripItinerary(data.reservationsItemData, data.tripItem))
                ReservationsMenuData.RECEIPT -> navController?.navigate(ToReceiptAction(data.tripItem))
                // Host and guest cancellations open different screens, each given the trip.
                ReservationsMenuData.CANCEL_BOOKING_HOST -> navController?.navigate(ReservationCancelPreview(data.tripItem))
                ReservationsMenuData.CANCEL_BOOKING_GUEST -> navController?.navigate(ToCancelBookingGuest(data.tripItem))
                // Reporting a guest reuses the OpenReportHost branch by calling handleAction
                // again, which runs super.handleAction a second time; it navigates only if the
                // apartment details have loaded.
                ReservationsMenuData.REPORT_GUEST -> handleAction(ChatDetailsAction.OpenReportHost)
                else -> {}
            }
            is ChatDetailsAction.OpenReportHost -> viewModel.apartmentDetails.value?.let { navController?.navigate(ToReportHostAction(it.hostInfo.profileId)) }
            is ReservationAction.Calendar -> viewModel.apartmentDetails.value?.let { navController?.navigate(FromReservationToCalendar(it.apartmentHeader)) }
            else -> {}
        }
    }

    /**
     * The views of fragment_apartment_inbox that this screen and its helpers use.
     */
    class Views(val root: View) {
        /**
         * Each id is looked up once with requireViewById when Views is built, so a missing id
         * throws in onCreateView.
         */
        val appBar: AppBarLayout = root.requireViewById(R.id.app_bar)
        val header: View = root.requireViewById(R.id.header)
        val collapsingHeader: View = root.requireViewById(R.id.collapsing_header)
        val toolbar: Toolbar = root.requireViewById(R.id.toolbar)
        val reviewsCount: TextView = root.requireViewById(R.id.reviews_count)
        val verifyText: TextView = root.requireViewById(R.id.verify_text)
        /**
         * The list is a LoadView that wraps the RecyclerView this screen configures in
         * onViewCreated.
         */
        val list: LoadView = root.requireViewById(R.id.load_view)
        val footer: View = root.requireViewById(R.id.footer)
        val book: MaterialButton = root.requireViewById(R.id.book)
    }
}
