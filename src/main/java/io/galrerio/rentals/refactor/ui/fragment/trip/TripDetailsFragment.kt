/*
 * Shows the details of the trip passed in as a navigation argument. A lazily built two-delegate
 * adapter fills the list: rows arrive through onListDataLoaded, and user actions come back as
 * ActionEvents in handleAction, which chats, searches or closes. TripDetailsViewModel is created
 * with args.trip, and its two LiveData states are observed for the lifetime of the view. A
 * fragment result registered in onCreate passes a ChatItem on to viewModel.openChat. Picking a new
 * destination writes dates and region into the search view model's header before navigating to the
 * main screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import callbacks.DelegatingAdapter as TheAdapter
import app.calendar.views.BaseFragment
import com.karta.R
import app.databinding.MultiRootBinding
import app.calendar.util.dateAfterDays
import app.calendar.util.parseDateIso
import app.ui.delegates.ParentInflater
import app.ui.delegates.ParentInflaterProviderF
import app.ui.delegates.TripActionFilter
import app.ui.delegates.TripDetailsDelegate
import app.ui.delegates.TripDetailsHeaderInflater
import app.ui.delegates.TripDetailsItemBinder
import app.ui.delegates.TripItemPredicate
import app.ui.delegates.TripItineraryDelegate
import app.directions.GlobalToUserProfile
import app.media2.observeAndUnsubscribe
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.DestinationItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.trip.TripDetailsAction
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.trip.TripDetailsListener
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.utils.profile.AccountType
import app.ui.delegates.bindingAdapterDelegate as BindingListAdapterDelegate
import logging.AppLogger
import app.navigation.ActionOpenApartmentDetails
import app.navigation.OpenContactHostChatFromTrip
import app.navigation.TripDetailsDismissButtonLambda
import app.navigation.TripDetailsFindPlaceLambda
import app.navigation.TripDetailsFragmentArgs
import app.navigation.TripDetailsUpdateListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.directions.GlobalToMain
import app.viewmodel.SearchCalendarViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.trips.viewmodel.TripDetailsViewModel

/**
 * The same string serves as both the fragment-result request key and the key inside the result
 * bundle.
 */
private const val OPEN_CHAT_BUNDLE_KEY = "open chat after contact host"

class TripDetailsFragment : BaseFragment(), TripDetailsListener {

    /**
     * A generic binding: firstGroup is the toolbar and secondGroup is the list, and the later
     * casts depend on that order.
     */
    lateinit var binding: MultiRootBinding

    val args: TripDetailsFragmentArgs by navArgs()

    /**
     * Built on first access in onViewCreated and kept by the fragment across view recreation;
     * onDestroyView detaches it from the list. TripDetailsDelegate receives this fragment, while
     * the itinerary delegate receives it wrapped in a TripActionHandler.
     */
    private val adapter : TheAdapter by lazy {
        val tripActionHandler = TripActionHandler(this)
        val itineraryDelegate = TripItineraryDelegate(tripActionHandler)
        TheAdapter(
            BindingListAdapterDelegate(
                TripDetailsHeaderInflater,
                TripItemPredicate,
                TripDetailsDelegate(this, false),
                ParentInflater
            ),
            BindingListAdapterDelegate(
                TripDetailsItemBinder,
                TripActionFilter,
                itineraryDelegate,
                ParentInflaterProviderF
            )
        )
    }

    // Every view of the layout is required; a missing one fails with its resource name.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_trip_details, container, false)
        // id follows each lookup so that nullPointerMissing can name the missing view.
        var id = R.id.toolbar
        val toolbarView = ViewBindings.findChildViewById<Toolbar>(rootView, R.id.toolbar) ?: throw nullPointerMissing(rootView, id)
        id = R.id.trips_details_list
        val listView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.trips_details_list)
            ?: throw nullPointerMissing(rootView, id)

        // The order of arguments fixes firstGroup as the toolbar and secondGroup as the list.
        val generatedBinding = MultiRootBinding(
            rootView as ConstraintLayout,
            toolbarView,
            listView,
            1
        )
        binding = generatedBinding
        val root = generatedBinding.rootLayout
        return root
    }

    private fun nullPointerMissing(rootView: View, id: Int): NullPointerException {
        // Converts the numeric id into its resource name; an unknown id throws
        // Resources.NotFoundException.
        val resourceName = rootView.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the host activity is missing or is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.firstGroup as Toolbar)

        // With only the start destination as top-level, an up icon appears here, and it is then
        // replaced with ic_close_white.
        navController?.let { navController ->
            val startId = navController.graph.findStartDestination().id
            val topLevelDestinationIds = setOf(startId)
            val toolbarAppBarConfig = AppBarConfiguration.Builder(topLevelDestinationIds)
                .setFallbackOnNavigateUpListener { false }
                .build()

            (binding.firstGroup as Toolbar).setupWithNavController(navController, toolbarAppBarConfig)

            (binding.firstGroup as Toolbar).navigationIcon =
                ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_close_white
                )
        }

        (binding.secondGroup as RecyclerView).also { listView ->
            listView.adapter = adapter
            listView.layoutManager =
                LinearLayoutManager(listView.context)

            // The divider is added only for trips whose getTripDescription() returns null.
            if (args.trip.getTripDescription() == null) {
                listView.apply {
                    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                }
            }
        }

        // Registers TripDetailsUpdateListener under the "review send" key, scoped to the view
        // lifecycle.
        navController?.let { navController ->
            navController.observeAndUnsubscribe(
                "review send",
                viewLifecycleOwner,
                TripDetailsUpdateListener(this)
            )
        }

        // Both observers use viewLifecycleOwner, so they stop once the view is destroyed.
        viewModel.detailsState.observe(viewLifecycleOwner, TripDetailsDismissButtonLambda(this))
        viewModel.initialDetailsState.observe(viewLifecycleOwner, TripDetailsFindPlaceLambda(this))
    }

    override fun onDestroyView() {
        (binding.secondGroup as RecyclerView).adapter = null
        // The adapter is cleared before super, because the lazy adapter outlives the view and
        // would otherwise stay attached to a discarded RecyclerView.
        super.onDestroyView()
    }

    /**
     * Delegates to the view model; the result comes back through detailsState or an action.
     */
    override fun dismissTrip(tripItem: TripItem) {
        viewModel.dismissTrip(tripItem)
    }

    override fun findNewPlace() {
        viewModel.findNewPlace()
    }

    /**
     * Returns the fragment itself, not viewLifecycleOwner, so observers using it outlive a single
     * view.
     */
    override fun getLifecycleOwner(): LifecycleOwner = this

    /**
     * Replaces the whole list; for example, 5 rows log "Load 5".
     */
    override fun onListDataLoaded(items: List<AdapterEntity>) {
        AppLogger.log("Load ${items.size}")
        adapter.apply {
            this.items = items
        }
    }

    private fun openContactHost(chat: ChatItem) {
        navController?.navigate(
            OpenContactHostChatFromTrip(chat))
    }

    /**
     * super runs first so the base handling always applies; only the Chat, NewFind and Dismiss
     * trip actions are handled here, and any other action falls through.
     */
    override fun handleAction(action: ActionEvent) {
        super.handleAction(action)
        if (action is TripDetailsAction.Chat)
            action.chatItem.run(::openContactHost)
        else if (action is TripDetailsAction.NewFind)
            action.destinationItem.run(::newDestinationSelected)
        else if (action is TripDetailsAction.Dismiss)
            action.run(::dismiss)
    }

    private fun dismiss(it: TripDetailsAction.Dismiss) {
        // A safe call, so the dismiss is ignored when there is no navigation controller.
        navController?.popBackStack()
    }

    private fun newDestinationSelected(it: DestinationItem) {
        // Keep the trip dates in the search filter only while both still lie in the future.
        val startDate = args.trip.startAt.parseDateIso()
        // If either date fails to parse, the header dates are left unchanged and only the region
        // is updated.
        if (startDate != null) {
            val endDate = args.trip.endAt.parseDateIso()
            if (endDate != null) {
                // Both dates must be strictly later than dateAfterDays(null); if either one equals
                // or precedes it, check-in and check-out are both cleared.
                if (startDate.time > dateAfterDays(null).time && endDate.time > dateAfterDays(null).time) {
                    // headerLive.value may be null, in which case updateHeaderItem receives null.
                    searchViewModel.updateHeaderItem(
                        searchViewModel.headerLive.value?.copy(checkIn = startDate, checkOut = endDate)
                    )
                } else {
                    searchViewModel.updateHeaderItem(
                        searchViewModel.headerLive.value?.copy(checkIn = null, checkOut = null)
                    )
                }
            }
        }
        // A second update that copies headerLive.value again, so the date change survives only if
        // the earlier updateHeaderItem has already stored it.
        searchViewModel.updateHeaderItem(searchViewModel.headerLive.value?.copy(region = it.regionItem))
        navController?.navigate(GlobalToMain(1, true))
    }

    /**
     * Opens the apartment with an empty top filter carrying default dates, not the trip's own
     * dates.
     */
    override fun openApartmentDetails(item : ApartmentDetailsHeaderItem) {
        navController?.let {
            it.navigate(
                ActionOpenApartmentDetails(
                    item,
                    TopSearchHeaderItem.setDefaultDatesTopFilter(TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY)
                )
            )
        }
    }

    override fun openProfile() {
        navController?.let { navController ->
            val id = args.trip.host.profileId
            val remoteId = args.trip.host.accountId
            navController.navigate(GlobalToUserProfile(remoteId, id, AccountType.HOST))
        }
    }

    /**
     * Created through Koin with a null parameter; by viewModel resolves lazily, so using it above
     * this declaration is fine.
     */
    private val searchViewModel : SearchCalendarViewModel
            by viewModel { parametersOf(null) }

    /**
     * Resolved lazily with args.trip, so the first access needs the fragment arguments to be set.
     */
    val viewModel: TripDetailsViewModel
            by viewModel { parametersOf(args.trip) }

    /**
     * Only the trip view model is registered; searchViewModel is not.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener follows the fragment's lifecycle rather than the
        // view's.
        setFragmentResultListener(OPEN_CHAT_BUNDLE_KEY) { _, bundle ->
            if (bundle.containsKey(OPEN_CHAT_BUNDLE_KEY)) {
                // On API 33 and newer the typed getParcelable is used; older versions cast, which
                // gives null for a value of the wrong type.
                val chatItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(OPEN_CHAT_BUNDLE_KEY, ChatItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(OPEN_CHAT_BUNDLE_KEY) as? ChatItem
                }
                if (chatItem != null) {
                    viewModel.openChat(chatItem)
                }
            }
            // The result is cleared whether or not a ChatItem was found, so it cannot be delivered
            // twice.
            clearFragmentResult(OPEN_CHAT_BUNDLE_KEY)
        }
    }
}
