/*
 * Shows a trip itinerary as a list of rows loaded by a view model, plus a bottom sheet of extra
 * trip actions opened from the toolbar menu. The view model is built from the navigation
 * arguments. Its itinerary LiveData is observed once the view exists, and loaded rows go to a
 * delegating adapter that pairs each kind of item with its own layout and binder. Actions
 * delivered to handleAction navigate, open the help URL, or store a result and pop the back stack.
 * The payment callbacks open info dialogs, and a fragment result listener set in onCreate lets a
 * chat item returned from another screen be opened.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import dialogs.InfoDialogDirections
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.action.ReservationAcceptDataAction
import io.galrerio.rentals.refactor.data.common.action.ReservationAction
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.common.action.trip.TripAction
import io.galrerio.rentals.refactor.data.common.action.trip.TripDetailsAction
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationClickRouter
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView
import io.galrerio.rentals.refactor.utils.profile.AccountType
import callbacks.DelegatingAdapter
import app.calendar.state.BaseViewModel
import app.calendar.state.ActionEvent as DataAction
import databinding.FragmentTripItineraryBinding
import app.ui.DividerDecoration as InsetDividerDecoration
import app.ui.delegates.ActionClickDelegate
import app.ui.delegates.ApartmentHeaderDelegateInitializer
import app.ui.delegates.ApartmentPaymentDataPredicate
import app.ui.delegates.ChatAcceptDeclineBinder
import app.ui.delegates.DelegateBinding
import app.ui.delegates.EmptyItemBinder
import app.ui.delegates.HostReceiptMatcher
import app.ui.delegates.ItemBindingInflater
import app.ui.delegates.ItemClickDelegateBinder2
import app.ui.delegates.TripItemPredicate as ItineraryHeaderMatcher
import app.ui.delegates.ItineraryMenuItemInflater
import app.ui.delegates.LayoutInflaterProvider
import app.ui.delegates.ListItemBindingInflater
import app.ui.delegates.ParentLayoutInflater as MenuLayoutInflaterProvider
import app.ui.delegates.ParentInflaterC
import app.ui.delegates.ParentLayoutInflater4
import app.ui.delegates.ParentLayoutInflater6
import app.ui.delegates.ParentLayoutInflater8
import app.ui.delegates.ParentLayoutInflaterAlt2
import app.ui.delegates.ParentViewBindingInflaterC
import app.ui.delegates.ParentViewInflaterThird2
import app.ui.delegates.ParentViewInflaterThird3
import app.ui.delegates.PaymentDetailsDelegate2
import app.ui.delegates.ActionDelegate2 as ReceiptClickBinder
import app.ui.delegates.ParentLayoutInflater as ReceiptLayoutInflaterProvider
import app.ui.delegates.ParentLayoutInflater as RulesLayoutInflaterProvider
import app.ui.delegates.SimpleItemBinder2
import app.ui.delegates.SpecialRequestItemInflater
import app.ui.delegates.ParentLayoutInflater as SpecialRequestLayoutInflaterProvider
import app.ui.delegates.ParentLayoutInflater as StayLayoutInflaterProvider
import app.ui.delegates.ParentLayoutInflater as TextLayoutInflaterProvider
import app.ui.delegates.TripActionClickDelegate
import app.ui.delegates.TripActionItemPredicate
import app.ui.delegates.TripCancellationFilter
import app.ui.delegates.TripChargeItemInflater
import app.ui.delegates.TripHelpCenterMatcher
import app.ui.delegates.TripHelpSectionInflater
import app.ui.delegates.TripHostAdapterBinding
import app.ui.delegates.TripHostDelegate
import app.ui.delegates.UserEntityFilter as TripHostInfoMatcher
import app.ui.delegates.TripItineraryHeaderInflater
import app.ui.delegates.TripItineraryReceiptInflater
import app.ui.delegates.TripReceiptButtonPredicate
import app.ui.delegates.TripReceiptCancelationInflater
import app.ui.delegates.TripRulesItemInflater
import app.ui.delegates.TripSpecialInfoMatcher
import app.ui.delegates.TripStayFilter
import app.ui.delegates.TripRulesFilter
import app.ui.delegates.TripTextItemPredicate
import app.directions.GlobalToUserProfile
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.calendar.views.BaseListFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.navigation.DeclineBookingRequestAction
import app.navigation.OpenContactHostChatFromTrip
import app.navigation.TripItineraryFragmentArgs
import app.navigation.TripItineraryObserver
import uicallbacks.BaseListStateView as LoadingView
import logging.AppLogger
import org.koin.core.parameter.parametersOf
import app.media2.ReservationDeclineHandler
import app.media2.putSavedValue
import kotlin.math.roundToInt
import org.osmdroid.config.Configuration
import app.trips.viewmodel.TripItineraryViewModel
import com.karta.R

/**
 * The fragment is itself the PaymentDetailsView.Callback and is passed as this to
 * PaymentDetailsDelegate2, so the payment rows come back to the onAmountChanged, onLinkClicked,
 * onDismissed and onInfoClicked methods below.
 */
class TripItineraryFragment : BaseListFragment(), PaymentDetailsView.Callback {

    // The view model receives the reservation data and the trip from the navigation arguments
    val viewModel: TripItineraryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<TripItineraryViewModel> {
            // Koin passes these parameters by position, so the order reservationData then trip is
            // part of the contract with the view model definition.
            parametersOf(navArgs.reservationData, navArgs.trip)
        }
    }

    /**
     * The same view model acts as the list source and as the only data source, so loading, error
     * and retry all follow this one model.
     */
    override val listViewModel: BaseViewModel get() = viewModel

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun getContentView(): LoadingView = binding.itineraryLoadView


    /**
     * Assigned in onViewCreated. The accept and decline branches of handleAction read it, so those
     * actions arriving before the view exists would throw UninitializedPropertyAccessException.
     */
    private lateinit var acceptDeclineOfferObserver: ReservationDeclineHandler

    val navArgs by navArgs<TripItineraryFragmentArgs>()

    /**
     * Replaces the whole item list on each load instead of merging it, and logs the row count
     * first.
     */
    override fun onListDataLoaded(data: List<AdapterEntity>) {
        AppLogger.log("Load ${data.size}")
        itineraryAdapter.items = data
    }

    override fun handleAction(data: DataAction) {
        // The base handling runs before the branches below. Actions that match no branch fall
        // through the when and do nothing more here.
        super.handleAction(data)
        when(data) {
            is ReservationAcceptDataAction -> {
                val reservationsItemData = data.reservationsItemData
                // Uses the nav controller held by the decline handler. If it is null, nothing is
                // stored and the screen stays open.
                acceptDeclineOfferObserver.navController?.let {
                    // The reservation is stored before popBackStack, so it is already in place
                    // when this screen leaves.
                    it.putSavedValue("accept decline update calendar", reservationsItemData)
                    it.popBackStack()
                }
            }
            is ReservationDeclineDataAction -> {
                acceptDeclineOfferObserver.navController?.let {
                    it.putSavedValue("decline data", data)
                    it.popBackStack()
                }
            }
            is ReservationAction.Decline -> {
                // Decline only navigates when the arguments carry reservation data; if they don't,
                // the action is silently ignored.
                navArgs.reservationData?.let {
                    navController?.navigate(DeclineBookingRequestAction(it))
                }
            }
            is TripAction.TRIP_HELP -> {
                with(requireContext()){
                    // If no installed app can handle ACTION_VIEW for this URL, startActivity
                    // throws ActivityNotFoundException.
                    val uri = Uri.parse(getString(R.string.url_help))
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
            is TripAction.TRIP_HOST -> {
                // Opens the profile always as a HOST account, using the ids carried by the action.
                navController?.navigate(
                    GlobalToUserProfile(
                    data.accountId,
                    data.profileId,
                    AccountType.HOST
                ))
            }
            is TripDetailsAction.Chat -> {
                // The chat item from the action is passed as-is to the chat destination.
                val chatItem = data.chatItem
                navController?.navigate(
                    OpenContactHostChatFromTrip(chatItem)
                )
            }

        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The !! throws if the divider drawable cannot be resolved.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        return InsetDividerDecoration(divider, 0, 6)
    }

    /**
     * Set in onCreateView. It must not be read before then, or after the view is gone, since the
     * property keeps the last binding.
     */
    lateinit var binding: FragmentTripItineraryBinding
    lateinit var sheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Each BindingAdapterDelegate combines an item inflater, a predicate that picks the items it
     * handles, a binder and a layout provider. Click handlers get this fragment so row clicks
     * route back here. The header binder receives the view model twice plus a map handler.
     */
    val itineraryAdapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                TripItineraryHeaderInflater,
                ItineraryHeaderMatcher,
                ChatAcceptDeclineBinder(viewModel ,viewModel, OpenMapHandler(this@TripItineraryFragment)),
                ParentInflaterC
            ),
            BindingAdapterDelegate(
                ListItemBindingInflater,
                TripTextItemPredicate,
                ApartmentHeaderDelegateInitializer,
                TextLayoutInflaterProvider
            ),
            BindingAdapterDelegate(
                ItemBindingInflater,
                TripHostInfoMatcher,
                TripHostAdapterBinding(false, viewModel),
                ParentViewInflaterThird3
            ),
            BindingAdapterDelegate(
                ItemBindingInflater,
                HostReceiptMatcher,
                TripHostDelegate(viewModel),
                ParentViewBindingInflaterC
            ),
            BindingAdapterDelegate(
                ListItemBindingInflater,
                TripStayFilter,
                DelegateBinding,
                StayLayoutInflaterProvider
            ),
            BindingAdapterDelegate(
                TripRulesItemInflater,
                TripRulesFilter,
                ActionClickDelegate(OpenHouseRulesHandler(this@TripItineraryFragment)),
                RulesLayoutInflaterProvider
            ),
            BindingAdapterDelegate(
                TripChargeItemInflater,
                ApartmentPaymentDataPredicate,
                PaymentDetailsDelegate2(this@TripItineraryFragment, true),
                ParentViewInflaterThird2
            ),
            BindingAdapterDelegate(
                TripHelpSectionInflater,
                TripHelpCenterMatcher,
                ItemClickDelegateBinder2(TripHelpHandler(this@TripItineraryFragment)),
                ParentLayoutInflater6
            ),
            BindingAdapterDelegate(
                TripReceiptCancelationInflater,
                TripCancellationFilter,
                EmptyItemBinder,
                ParentLayoutInflaterAlt2
            ),
            BindingAdapterDelegate(
                SpecialRequestItemInflater,
                TripSpecialInfoMatcher,
                SimpleItemBinder2,
                SpecialRequestLayoutInflaterProvider
            ),
            BindingAdapterDelegate(
                TripItineraryReceiptInflater,
                TripReceiptButtonPredicate,
                ReceiptClickBinder(ReceiptHandler(this@TripItineraryFragment)),
                ReceiptLayoutInflaterProvider
            )
        )
    }

    /**
     * A separate adapter for the bottom sheet. It has one delegate for trip action items, and
     * clicks go through TripMoreActionRef.
     */
    val itineraryMenuAdapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                ItineraryMenuItemInflater,
                TripActionItemPredicate,
                TripActionClickDelegate(TripMoreActionRef(this@TripItineraryFragment)),
                MenuLayoutInflaterProvider
            )
        )
    }

    /**
     * Created on first use, when onViewCreated registers it on the sheet behavior.
     */
    private val sheetAdapter by lazy { TripSheetCallback(this) }

    override fun onAmountChanged(amount: Float) {
        // The amount is rounded to the nearest whole number before the explanation is added. For
        // example, 12.4f gives "12" and 12.5f gives "13", each followed by the explanation text.
        val explain = amount.roundToInt().toString() + getString(R.string.payment_info_welcome_explain)
        navController?.navigate(InfoDialogDirections.actionToInfo(R.string.payment_info_welcome, strMessage = explain, messageSub = ""))
    }

    override fun onLinkClicked(message: String) {
        // The clicked link's message becomes the dialog body under the service fee discount title,
        // with an empty sub message.
        navController?.navigate(
            InfoDialogDirections.actionToInfo(R.string.payment_info_service_fee_discount,
            strMessage = message, messageSub = "")
        )
    }

    override fun onDismissed() {
        // Opens the service fee dialog with two text resources: the first as the message, the
        // second as the sub message.
        val explain2 = getString(R.string.payment_info_service_fee_explain2)
        navController?.navigate(
            InfoDialogDirections.actionToInfo(R.string.payment_info_service_fee,
            R.string.payment_info_service_fee_explain,
            messageSub = explain2)
        )
    }

    /**
     * The base list uses the itinerary adapter; the bottom-sheet adapter is wired up separately in
     * onViewCreated.
     */
    override fun getAdapter(): DelegatingAdapter = itineraryAdapter

    override fun onEmptyAction() {
    }

    override fun onErrorRetry() {
        // Retry asks the view model to load again, and the results return through
        // onListDataLoaded.
        viewModel.reload()
    }

    override fun onInfoClicked() {
        // Opens a dialog built only from string resources, with an empty sub message.
        navController?.navigate(
            InfoDialogDirections.actionToInfo(R.string.payment_info_tax_expedia,
            R.string.payment_info_approx_explain,
            messageSub = "")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The osmdroid configuration is loaded from the default shared preferences before
        // inflation, so it is in place before any view in this layout is built.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        return FragmentTripItineraryBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
        // The toolbar follows the graph's navigation. The close icon is set after setup so it
        // replaces the icon that the setup puts in.
        navController?.also { c ->
            binding.toolbar.setupWithNavController(c, AppBarConfiguration(c.graph))
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_white)
        }
        // Clicks on the overlay go to a ReservationClickRouter built with this fragment and 12.
        binding.overlay.setOnClickListener(ReservationClickRouter(this, 12))
        binding.itineraryBottomSheet.itineraryBottomSheetRecyclerView.apply {
            adapter = itineraryMenuAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
        }
        // The sheet starts hidden and is only expanded from the more menu item; the callback
        // reports its state changes.
        sheetBehavior = BottomSheetBehavior.from(binding.itineraryBottomSheet.root).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(sheetAdapter)
        }
        // Built here and not in onCreate, because it needs viewLifecycleOwner, which exists only
        // once the view does.
        acceptDeclineOfferObserver = ReservationDeclineHandler(
            navController,
            viewLifecycleOwner,
            viewModel
        )
        // Observing with viewLifecycleOwner stops updates when the view is destroyed. It also
        // avoids stacking observers when the view is recreated.
        viewModel.itinerary.observe(viewLifecycleOwner, TripItineraryObserver(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The itinerary menu is inflated before the superclass adds any of its own items.
        inflater.inflate(R.menu.menu_itinerary, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the more item opens the sheet. Super's result is still returned, so this fragment
        // does not mark the click as consumed.
        if (item.itemId == R.id.action_itinerary_more_menu_item)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so there is one listener per fragment instance. The same string
        // serves as both the request key and the bundle key.
        setFragmentResultListener("open chat after contact host") { _, bundle ->
            if (bundle.containsKey("open chat after contact host")) {
                val autoContactData =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "open chat after contact host",
                            ChatItem::class.java
                        )
                    } else {
                        bundle.getParcelable<Parcelable>("open chat after contact host") as? ChatItem
                    }
                // A missing or mistyped chat item is skipped without any error.
                if (autoContactData != null) {
                    viewModel.openChat(autoContactData)
                }
            }
            // Clears any stored result for the key, including when the bundle lacked the entry, so
            // a stale result is not handled again.
            clearFragmentResult("open chat after contact host")
        }
    }
}
