/*
 * Runs the search results screen. onCreateView inflates the layout and checks each required child
 * view by hand, then stores the binding that onViewCreated uses to wire click handlers, a
 * back-press callback and the LiveData observers. The two adapters read lists owned by the
 * activity-scoped SearchResultViewModel. Events from the view models arrive in handleAction, which
 * turns list events into precise RecyclerView notifications and menu actions into navigation.
 * Navigation is suppressed for a short window after a listing opens. The header item held by
 * SearchCalendarViewModel is the current query: getTopItem adds the price and selected filters to
 * it, and increaseSearchRange widens its region when a search comes back empty.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.calendar.views.BaseFragment
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import com.karta.R
import databinding.FragmentSearchResult2023Binding
import app.ui.delegates.SearchResultRegisterBindingFactory as BannerBindingInflater
import app.ui.delegates.SearchFragmentDelegate as BannerInitializer
import app.ui.delegates.ParentLayoutInflater as BannerLayoutInflaterProvider
import app.ui.delegates.SearchRegisterHeaderMatcher as BannerTypeCheck
import app.ui.delegates.SearchSwitchViewBinder as BigPlainBindingInflater
import app.ui.delegates.SearchResultItemBinder as BigPlainInitializer
import app.ui.delegates.ParentLayoutInflater as BigPlainLayoutInflaterProvider
import app.ui.delegates.SwitchResultMatcher as BigPlainTypeCheck
import app.ui.delegates.MapResultInflater as ListingItemBindingInflater
import delegates.ListingItemInitializer
import app.ui.delegates.ParentLayoutInflater as ListingItemLayoutInflaterProvider
import app.ui.delegates.ListingResultItemPredicate as ListingItemTypeCheck
import app.ui.delegates.SearchPagingBinder as MessageBindingInflater
import app.ui.delegates.SearchBigItemBinder as MessageInitializer
import app.ui.delegates.ParentLayoutInflater as MessageLayoutInflaterProvider
import app.ui.delegates.SearchPagingItemMatcher as MessageTypeCheck
import app.ui.delegates.SearchResultSkeletonInflater as SkeletonBindingInflater
import app.ui.delegates.EmptyBindingConfigurer as SkeletonInitializer
import app.ui.delegates.ParentLayoutInflater as SkeletonLayoutInflaterProvider
import app.ui.delegates.ListingSkeletonPredicate as SkeletonTypeCheck
import delegates.searchAdDelegate
import views.setVisible
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.search.FilterPriceItem
import io.galrerio.rentals.refactor.data.search.SearchRegisterHeader
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationClickRouter
import io.galrerio.rentals.refactor.ui.view.BottomNavigationView
import io.galrerio.rentals.refactor.ui.view.LoadView
import io.galrerio.rentals.refactor.ui.view.SearchProgressView
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlin.math.abs
import app.calendar.state.BaseViewModel
import app.calendar.state.ActionEvent
import navdirections.menuSectionDirections
import app.media2.observeAndUnsubscribe
import navigation.navigateTo as navigateSafely
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import app.listeners.ClickRouter
import app.listeners.SearchActionListener
import app.listeners.SearchResultBackCallback
import app.listeners.SearchResultHeaderBinder
import app.listeners.SearchResultLoadingStateLambda
import app.listeners.SearchResultRefreshLambda
import app.listeners.SearchResultTopFilterFilteredHandler
import app.listeners.SearchResultTopFilterHandler
import app.listeners.SearchResultTopFilterPlusHandler
import app.listeners.ViewClickHandler
import app.listeners.ViewClickListener
import app.listeners.SearchResultFragmentArgs
import directions.GlobalToHost as ToHostDirections
import searchnav.ToListingDirections
import logging.AppLogger as Timber
import app.viewmodel.MainMenuViewModel
import app.viewmodel.SearchResultViewModel
import app.viewmodel.SearchCalendarViewModel
import viewmodel.ListingEventsViewModel
import viewmodel.RegionSelected
import viewmodel.SearchExtrasViewModel
import callbacks.DelegatingAdapter
import uicallbacks.ContentListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@Suppress("TooManyFunctions", "LargeClass", "DestructuringDeclarationWithTooManyEntries", "SwallowedException")
class SearchResultFragment : BaseFragment(), ContentListener {

    /**
     * Assigned only in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException; onViewCreated relies on onCreateView having run first.
     */
    lateinit var binding: FragmentSearchResult2023Binding

    /**
     * Epoch milliseconds of the last OpenListing navigation. It starts at 0, so
     * isReservationReference returns true until a listing has been opened.
     */
    var lastRequestTime: Long = 0L

    /**
     * Read lazily from the fragment arguments; the calendarViewModel factory below dereferences
     * it, so the arguments must be present when that view model is first created.
     */
    val args: SearchResultFragmentArgs by navArgs()

    /**
     * Shared with the activity, so the map screen and the home screen reach the same results.
     */
    val searchResultViewModel: SearchResultViewModel by sharedViewModel()

    /**
     * Scoped to the search_nav_graph back stack entry, so destinations inside that graph share one
     * instance. Koin uses the parameters lambda only when it creates the instance; a later
     * fragment in the same graph reuses the existing header rather than its own args.
     */
    val calendarViewModel: SearchCalendarViewModel by koinNavGraphViewModel(R.id.search_nav_graph) {
        parametersOf(args.topSearchHeaderItem)
    }

    /**
     * Scoped to this fragment through Koin, unlike searchResultViewModel, so each fragment
     * instance gets its own copy.
     */
    val searchExtrasViewModel: SearchExtrasViewModel by viewModel()

    val mainMenuViewModel: MainMenuViewModel by viewModel()

    /**
     * Built on first access in onViewCreated and kept for the fragment's lifetime, so it survives
     * view recreation. The adapter asks its delegates in the order given whether they accept an
     * item's type. Each click function is handed this fragment.
     */
    val searchAdapter: ListDelegationAdapter<List<AdapterEntity>> by lazy {
        ListDelegationAdapter<List<AdapterEntity>>(
            searchAdDelegate(SearchClickReference(this), false),
            DslViewBindingListAdapterDelegate(
                BigPlainBindingInflater,
                BigPlainTypeCheck,
                BigPlainInitializer(SearchResultSwitchClickFunction(this)),
                BigPlainLayoutInflaterProvider
            ),
            DslViewBindingListAdapterDelegate(
                ListingItemBindingInflater,
                ListingItemTypeCheck,
                ListingItemInitializer(SearchResultListingClickFunction(this)),
                ListingItemLayoutInflaterProvider
            ),
            DslViewBindingListAdapterDelegate(
                BannerBindingInflater,
                BannerTypeCheck,
                BannerInitializer(SearchResultSignInClickFunction(this)),
                BannerLayoutInflaterProvider
            ),
            DslViewBindingListAdapterDelegate(
                MessageBindingInflater,
                MessageTypeCheck,
                MessageInitializer(PageClickReference(this)),
                MessageLayoutInflaterProvider
            )
        )
    }

    /**
     * Holds only the skeleton placeholder delegate. Its items come from the view model's
     * skeletonItems list, which is kept separate from the real results.
     */
    val callbacks_adapter: ListDelegationAdapter<List<AdapterEntity>> by lazy {
        ListDelegationAdapter<List<AdapterEntity>>(
            DslViewBindingListAdapterDelegate(
                SkeletonBindingInflater,
                SkeletonTypeCheck,
                SkeletonInitializer,
                SkeletonLayoutInflaterProvider
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener(ClickRouter(this, 0))

        // Passing the fragment as lifecycle owner means the dispatcher enables the callback only
        // while the fragment is at least STARTED and drops it once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, SearchResultBackCallback(this))

        // Without an item animator, notifyItemChanged rebinds the row in place and shows no
        // cross-fade; this matters because handleAction sends frequent per-item and range
        // notifications.
        binding.searchResultLoadView.recyclerView.itemAnimator = null

        // The adapter keeps the list object that displayItems returns here. The indices carried by
        // the list events in handleAction are positions in that same list.
        searchAdapter.items = searchResultViewModel.displayItems
        // Unchecked cast; a wrong element type surfaces only when a delegate binds that element.
        callbacks_adapter.items = searchResultViewModel.skeletonItems as List<AdapterEntity>

        binding
            .map
            .setOnClickListener(ReservationClickRouter(this, 8))

        binding.filter.setOnClickListener(ViewClickListener(this, 0))

        binding.searchResultLoadView.errorView.urlAction = SearchActionListener(this)
        binding.searchResultLoadView.listener = this
        // Every state the view model emits is pushed into the load view, which switches between
        // its content, empty and error presentations.
        searchResultViewModel.state.observe(viewLifecycleOwner) { binding.searchResultLoadView.setViewState(it) }

        binding.clickLayout.setOnClickListener(ViewClickHandler(this, 1))

        // Called again in onResume so that login or account-type changes made elsewhere show up on
        // return.
        bindBottomNavigation()

        // The range 1 until 41 runs 40 times, so point becomes a list of 40 zeros. copy keeps
        // every other field of the price filter and replaces only point, and this happens each
        // time the view is created.
        val priceRange = ArrayList<Int>()
        for (i in 1 until 41) {
            priceRange.add(0)
        }
        searchResultViewModel.priceFilter = searchResultViewModel.priceFilter.copy(
            point = priceRange
        )

        // The header observer is bound to viewLifecycleOwner, so it stops with the view and is not
        // duplicated when the view is recreated.
        calendarViewModel.headerLive
            .observe(
                viewLifecycleOwner,
                Observer(SearchResultHeaderBinder(this))
            )

        // Each of these four subscriptions registers a handler under a string key and is tied to
        // viewLifecycleOwner. Because navController is nullable, none of them is registered when
        // it is null.
        navController?.observeAndUnsubscribe(
            "search top filter",
            viewLifecycleOwner,
            SearchResultTopFilterHandler(this)
        )

        navController?.observeAndUnsubscribe(
            "search top filter filtered",
            viewLifecycleOwner,
            SearchResultTopFilterFilteredHandler(this)
        )

        navController?.observeAndUnsubscribe(
            "search top filter plus",
            viewLifecycleOwner,
            SearchResultTopFilterPlusHandler(this)
        )

        // The Boolean value is ignored; any emission under this key makes the view model fetch the
        // discount again.
        navController?.observeAndUnsubscribe<Boolean>(
            "login completed",
            viewLifecycleOwner
        ) { searchResultViewModel.fetchDiscount() }

        searchResultViewModel.loadingFlagView
            .observe(
                viewLifecycleOwner,
                Observer(SearchResultLoadingStateLambda(this))
            )

        searchResultViewModel.refreshingFlagView
            .observe(
                viewLifecycleOwner,
                Observer(SearchResultRefreshLambda(this))
            )
    }

    // The linear progress is shown only while refreshing without a full load in progress.
    fun updateProgressVisibility() {
        // Example: refreshing true and loading false shows the bar. Loading null or true hides it,
        // because null == false is false. Refreshing null also hides it.
        val active = searchResultViewModel.refreshingFlagView.value == true &&
            searchResultViewModel.loadingFlagView.value == false
        binding.progressLinear.setVisible(active)
        binding.progressLinear.setActive(active)
    }

    /**
     * Only these three view models are reported; calendarViewModel is left out of the list.
     */
    override fun getDataSources(): Array<BaseViewModel> =
        arrayOf(searchResultViewModel, searchExtrasViewModel, mainMenuViewModel)

    @SuppressLint("NotifyDataSetChanged")
    override fun handleAction(data: ActionEvent) {
        Timber.d("onSuccessDataAction  " + data.javaClass.toString())
        // The base handling runs before the cases below. Any event type not matched here falls
        // through the when and does nothing else.
        super.handleAction(data)
        when (data) {
            is SearchResultViewModel.SearchListEvent.ListItemUpdated -> {
                // Index-based notifications let RecyclerView update a single row instead of
                // rebinding the whole list; they are correct only if the index matches the list
                // the adapter holds.
                searchAdapter.notifyItemChanged(data.index)
            }
            is SearchResultViewModel.SearchListEvent.ListItemInserted -> {
                searchAdapter.notifyItemInserted(data.index)
            }
            is SearchResultViewModel.SearchListEvent.ListItemRemoved -> {
                searchAdapter.notifyItemRemoved(data.index)
            }
            is SearchResultViewModel.SearchListEvent.ListReset -> {
                Timber.d("DataSetChanged")
                // A full reset rebinds every visible row. NoResults, handled next, widens the
                // search region rather than touching the adapter.
                searchAdapter.notifyDataSetChanged()
            }
            is SearchResultViewModel.SearchListEvent.NoResults -> increaseSearchRange()

            is RegionSelected -> calendarViewModel.updateHeaderItem(calendarViewModel.requireHeaderItem().copy(region = data.item.regionItem))
            is ListingEventsViewModel.Event.OpenListing -> {
                // The time is recorded before navigating, so any menu action arriving within the
                // next 2000 ms is dropped by isReservationReference.
                lastRequestTime = System.currentTimeMillis()
                navController?.navigate(
                    ToListingDirections(data.item)
                )
            }

            is SearchResultViewModel.SearchListEvent.RangeChanged -> {
                Timber.tag("SEARCH_SORT").debug("updateRange ${data.startIndex}  ${data.endIndex}")
                // endIndex is inclusive: start 3 and end 5 give a count of 5 - 3 + 1 = 3, covering
                // items 3, 4 and 5.
                searchAdapter.notifyItemRangeChanged(data.startIndex, data.endIndex - data.startIndex + 1)
            }
            is MainMenuViewModel.MainMenuAction.ShowInboxAction -> {
                // Each menu action that follows navigates only when isReservationReference is
                // true, that is, more than two seconds after the last listing was opened.
                if (isReservationReference()) {
                    navController?.navigate(ActionOnlyNavDirections(R.id.toTrips))
                }
            }
            is MainMenuViewModel.MainMenuAction.ShowBookingAction -> {
                if (isReservationReference()) {
                    navController?.navigate(
                        ActionOnlyNavDirections(R.id.toInbox)
                    )
                }
            }
            is MainMenuViewModel.MainMenuAction.ShowCalendarAction -> {
                if (isReservationReference()) {
                    navController?.navigate(
                        ActionOnlyNavDirections(R.id.toProfile)
                    )
                }
            }
            is MainMenuViewModel.MainMenuAction.ShowHostMenuAction -> {
                if (isReservationReference()) {
                    navController?.navigate(ActionOnlyNavDirections(R.id.toCalendar))
                }
            }
            is MainMenuViewModel.MainMenuAction.ShowDetailsAction -> {
                if (isReservationReference()) {
                    navController?.navigate(
                        menuSectionDirections()
                    )
                }
            }
            is MainMenuViewModel.MainMenuAction.ShowHostCalendarAction -> {
                if (isReservationReference() && isReservationReference()) {
                    navController?.navigate(
                        ToHostDirections()
                    )
                }
            }
            is MainMenuViewModel.MainMenuAction.ShowLoginAction -> {
                if (isReservationReference()) {
                    // navigateSafely receives the destination id together with the controller, and
                    // runs only when the controller is not null.
                    navController?.let {
                        navigateSafely(R.id.toHostNew, it)
                    }
                }
            }
        }
    }

    // Navigation is ignored for two seconds after a listing was opened.
    fun isReservationReference() = System.currentTimeMillis() - lastRequestTime > 2000L

    /**
     * Builds the query to send, without changing the stored header item. Example: if priceFilter
     * equals FilterPriceItem.DEFAULT, the header keeps its own price item and only the amenities
     * and property styles are replaced. Both branches need selectedFiltersView to hold a value; if
     * it is null, !! throws NullPointerException.
     */
    fun getTopItem(): TopSearchHeaderItem {
        val item = calendarViewModel.requireHeaderItem()
        Timber.d("getTopItem -> ${item.filterData.switchSingleItem}")

        // A filter equal to DEFAULT counts as no price filter, so an untouched filter never
        // overrides the header's price item.
        val priceFilter: FilterPriceItem? = if (searchResultViewModel.priceFilter != FilterPriceItem.DEFAULT) {
            searchResultViewModel.priceFilter
        } else {
            null
        }

        return if (priceFilter != null) {
            val data = item.filterData.copy(priceItem = priceFilter)
            item.copy(
                filterData = data,
                amenitiesInclude = searchResultViewModel.selectedFiltersView.value!!.first,
                propertyStylesInclude = searchResultViewModel.selectedFiltersView.value!!.second
            )
        } else {
            item.copy(
                amenitiesInclude = searchResultViewModel.selectedFiltersView.value!!.first,
                propertyStylesInclude = searchResultViewModel.selectedFiltersView.value!!.second
            )
        }
    }

    // Doubles the height and width of the region's bounding box around its center.
    fun increaseSearchRange() {
        // Leaves everything unchanged when the region has no bounding box, so in that case the
        // header is not updated and no new search comes from it.
        val item = calendarViewModel.requireHeaderItem()

        val bBox = item.region.bBox
        if (bBox != null) {
            Timber.d("increaseSearchRange() old bbox = $bBox")
            val tiles = MapView.getTileSystem()
            // Example: latNorth 50 and latSouth 40 give a difference of 10 and a center of 45. The
            // half-span times two is 10, so the new box spans 35 to 55. cleanLatitude clips these
            // values to the tile system's latitude limits.
            val oldLatDiff = bBox.latNorth - bBox.latSouth
            val centerLat = (bBox.latNorth + bBox.latSouth) / 2.0
            val heightFactor = (abs(oldLatDiff) / 2.0 * 2f)
            val maxLat = tiles.cleanLatitude(centerLat + heightFactor)
            val minLat = tiles.cleanLatitude(centerLat - heightFactor)

            val centerLon: Double = bBox.centerLongitude

            // Handles boxes that cross the antimeridian. For west 170 and east -170, a > b is
            // false, so -170 - 170 + 360 = 20 degrees. For east 10 and west -10 the result is 20
            // directly. Equal edges give 360.
            val diff = { a: Double, b: Double -> if ((a > b)) a - b else a - b + 360.0 }

            val oldLonDiff: Double = diff(
                bBox.lonEast,
                bBox.lonWest
            )

            // As with latitude, the offset is the full old width, so center ± width doubles the
            // span. cleanLongitude wraps results that pass ±180 back into range.
            val widthFactor = oldLonDiff / 2.0 * 2f

            val maxLon = tiles.cleanLongitude(centerLon + widthFactor)
            val minLon = tiles.cleanLongitude(centerLon - widthFactor)

            // osmdroid's BoundingBox takes north, east, south, west, in that order.
            val newBBox = BoundingBox(
                maxLat,
                maxLon,

                minLat,
                minLon
            )
            Timber.d("increaseSearchRange() new bbox = $newBBox")
            // Only the bounding box changes; the rest of the region and of the header item is
            // copied over unchanged.
            calendarViewModel.updateHeaderItem(
                item.copy(region = item.region.copy(
                    bBox = newBBox
                ))
            )
        }
    }

    @Suppress("MagicNumber")
    fun bindBottomNavigation() {
        // Passes whether the user is authorized and whether the account type is HOST. The callback
        // forwards each clicked item to onListingClicked, with null as its second argument.
        binding.bottomNavigation.setItems(
            mainMenuViewModel.userService.userAuthorized(),
            mainMenuViewModel.accountType.value == AccountType.HOST,
            0
        ) {
            mainMenuViewModel.onListingClicked(it, null)
        }
    }

    override fun onEmptyAction() {
        // The hint flag is set before the range is widened and is cleared again in onPause.
        searchResultViewModel.showNoResultsHint = true
        increaseSearchRange()
    }

    override fun onErrorRetry() {
        // Retrying after an error reloads the listings with the argument false.
        searchResultViewModel.loadListings(false)
    }

    /**
     * Returns null, so any adapter lookup through this override gets nothing; the screen's
     * adapters are the fields above.
     */
    override fun getAdapter(): DelegatingAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(R.layout.fragment_search_result_2023, container, false)
        // Builds the exception that names the missing view's resource. The checks below run in a
        // fixed order (back, bottom_navigation, city, click_layout, date_guests, filter, map,
        // progress_linear, search_result_load_view, toolbar), so the first view missing in that
        // order is the one reported.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val id = R.id.back
        val back: ImageView? = ViewBindings.findChildViewById(root, id)
        val bottomNavigation: BottomNavigationView? = ViewBindings.findChildViewById(root, R.id.bottom_navigation)
        val id1 = R.id.city
        val city: TextView? = ViewBindings.findChildViewById(root, id1)
        val id2 = R.id.click_layout
        val clickLayout: ConstraintLayout? = ViewBindings.findChildViewById(root, id2)
        val id3 = R.id.date_guests
        val dateGuests: TextView? = ViewBindings.findChildViewById(root, id3)
        val id4 = R.id.filter
        val filter: ImageView? = ViewBindings.findChildViewById(root, id4)
        val id5 = R.id.map
        val map: ImageView? = ViewBindings.findChildViewById(root, id5)
        val id6 = R.id.progress_linear
        val progressLinear: SearchProgressView? = ViewBindings.findChildViewById(root, id6)
        val id7 = R.id.search_result_load_view
        val searchLoadView: LoadView? = ViewBindings.findChildViewById(root, id7)
        val id8 = R.id.toolbar
        val toolbar: ConstraintLayout? = ViewBindings.findChildViewById(root, id8)
        if (back != null) {
            if (bottomNavigation != null) {
                if (city != null) {
                    if (clickLayout != null) {
                        if (dateGuests != null) {
                            if (filter != null) {
                                if (map != null) {
                                    if (progressLinear != null) {
                                        if (searchLoadView != null) {
                                            if (toolbar != null) {
                                                // root is cast to ConstraintLayout, so a layout
                                                // whose root has another type throws
                                                // ClassCastException here. binding is assigned
                                                // before its root is returned.
                                                binding = FragmentSearchResult2023Binding(root as ConstraintLayout, back, bottomNavigation, city, clickLayout, dateGuests, filter, map, progressLinear, searchLoadView, toolbar)
                                                return binding.root
                                            } else {
                                                throw missingView(id8)
                                            }
                                        } else {
                                            throw missingView(id7)
                                        }
                                    } else {
                                        throw missingView(id6)
                                    }
                                } else {
                                    throw missingView(id5)
                                }
                            } else {
                                throw missingView(id4)
                            }
                        } else {
                            throw missingView(id3)
                        }
                    } else {
                        throw missingView(id2)
                    }
                } else {
                    throw missingView(id1)
                }
            } else {
                throw missingView(R.id.bottom_navigation)
            }
        } else {
            throw missingView(id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both flags live in the activity-scoped view model, so they are reset here so that the
        // next screen using it does not start in a loading or refreshing state. serverEvent is
        // closed only if it is not null.
        searchResultViewModel.loadingFlag.value = false
        searchResultViewModel.refreshingFlag.value = false
        searchResultViewModel.serverEvent?.close()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag on pause means a hint requested through onEmptyAction lasts only while
        // this screen stays in the foreground.
        searchResultViewModel.showNoResultsHint = false
    }

    override fun onResume() {
        super.onResume()
        // The discount is fetched again only when the first displayed item is a
        // SearchRegisterHeader; an empty list skips the fetch, because the size check runs before
        // the index.
        if (searchResultViewModel.displayItems.isNotEmpty() &&
            searchResultViewModel.displayItems[0] is SearchRegisterHeader
        ) {
            searchResultViewModel.fetchDiscount()
        }
        bindBottomNavigation()
    }
}
