/*
 * Shows search results as price markers on an osmdroid map, with a horizontal, snapping card list
 * that stays in step with the selected marker. Three view models are used: a fragment-scoped map
 * model, an activity-shared search model and a nav-graph-scoped header model. Data flows from
 * searchViewModel.displayItems into mapViewModel.setFilteredEntities, and observers registered in
 * onViewCreated call back into updateMarkers, fitBoundsToResults and moveMapToApartment. The
 * visible bounding box is saved in onPause and restored in onResume. From onCreateView until the
 * camera is restored, updatesBlocked stops data-driven camera moves from overwriting that box.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import androidx.core.view.isVisible
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import callbacks.DelegatingAdapter
import com.karta.R
import databinding.FragmentSearchMapResultBinding
import app.ui.delegates.ListingResultDelegate
import app.ui.delegates.ListingResultMatcher
import app.ui.delegates.MapResultInflater
import app.ui.delegates.MapViewReadyListener
import app.ui.delegates.ParentInflaterFour
import app.ui.delegates.ParentViewInflater12
import app.ui.delegates.SearchResultMapSwitchInflater
import app.ui.delegates.SwitchResultDelegate
import app.ui.delegates.SwitchResultFilter
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.search.FilterPriceItem
import app.listeners.ClickRouter
import app.listeners.FilterPlusResultListener
import app.listeners.LoadingStateHandler
import app.listeners.MapSearchHeaderListener
import app.listeners.MapTouchPassthroughListener
import app.listeners.PriceComparator
import app.listeners.SearchHeaderUpdater
import app.listeners.SearchMapBackCallback
import app.listeners.SearchMapResultsCallback
import app.listeners.SearchMapTopFilterHandler
import app.listeners.SearchResultMapClickListener
import app.listeners.SearchResultMapFragmentArgs
import app.listeners.SearchResultMapLayoutListener
import app.listeners.SearchResultMapResumeListener
import app.listeners.SearchResultPolylineUpdater
import app.listeners.SearchResultStateHandler
import app.listeners.ViewClickHandler
import app.listeners.ViewClickListener
import logging.AppLogger as Logger
import app.media2.observeAndUnsubscribe
import org.osmdroid.config.Configuration
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.ui.MapMarkers
import ui.MapResultCallbacks
import app.ui.OsmTileSource
import app.viewmodel.SearchResultMapViewModel
import app.viewmodel.SearchCalendarViewModel
import app.viewmodel.SearchResultViewModel
import app.calendar.views.BaseFragment
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.cos

class SearchResultMapFragment : BaseFragment(), MapResultCallbacks {
    /**
     * When true, fitBoundsToResults returns at once, leaving the camera where it is.
     */
    var ignoreBounds: Boolean = false
    /**
     * Selects the branch of moveMapToApartment taken when no listing is selected: true zooms to
     * the header selection's box, false waits for the map's first layout.
     */
    var useFilterBounds = false

    companion object {
        /**
         * A listing adds one point and a switch adds two (its first and last apartment); other
         * entities add none. With a list of one header item and one listing there is only one
         * point, so the camera falls through to moveMapToApartment. A list holding a single switch
         * skips collection entirely, because list.size is 1.
         */
        fun fitBoundsToResults(fragment: SearchResultMapFragment, list: List<AdapterEntity>) {
            if (fragment.ignoreBounds) return
            if (list.size > 1) {
                val pointList = mutableListOf<GeoPoint>()

                list.forEach {
                    val listingResultItem = when (it) {
                        is ListingResultItem -> it
                        is SwitchResultItem -> {
                            pointList.add(it.firstApartment().locationItem.geoPoint)
                            it.lastApartment()
                        }
                        else -> return@forEach
                    }

                    pointList.add(listingResultItem.locationItem.geoPoint)
                }

                if (pointList.size > 1) {
                    // fixZoom is false here, so every collected point is kept in the box, however
                    // many there are.
                    val box = pointList.boundingBoxOf(false)
                    Logger.v("bbox -> $box    list = ${pointList.size}")
                    if (!fragment.updatesBlocked) {
                        fragment.binding.searchMap.zoomToBoundingBox(box, false)
                    } else {
                        Logger.v("updates blocked - calculateMapBounds")
                    }
                    // Returns even when updates are blocked, so the camera is not moved at all in
                    // that case.
                    return
                }
            }

            fragment.moveMapToApartment()
        }

        /**
         * Returns null for fewer than two points. The trimming below runs only when fixZoom is
         * true and there are more than ten points, so a two-point call always gets the plain
         * enclosing box.
         */
        private fun List<GeoPoint>.boundingBoxOf(fixZoom: Boolean = true): BoundingBox? {
            if (size < 2) return null

            var bBox: BoundingBox = BoundingBox.fromGeoPoints(this)

            if (size > 10 && fixZoom) {
                // Centre latitude is the mean of the north and south edges, not of the points
                // themselves.
                val centerLat = (bBox.latNorth + bBox.latSouth) / 2
                val centerLon: Double = bBox.centerLongitude
                // Keep only the 10 points closest to the centre so that outliers do not widen the box
                bBox = BoundingBox.fromGeoPoints(this
                        .map {
                            // Longitude offsets are scaled by the cosine of the mean latitude, so
                            // the paired value approximates squared distance in degrees on a flat
                            // projection.
                            val dLon = (it.longitude - centerLon) * cos(Math.toRadians((it.latitude + centerLat) / 2))
                            val dLat = it.latitude - centerLat
                            it to dLat * dLat + dLon * dLon
                        }
                        .sortedWith(PriceComparator())
                        .take(10)
                        .map { it.first })
            }
            return bBox
        }

        /**
         * Used as the pixel offset when scrolling the card list to a selected marker.
         */
        private const val zero = 0
    }

    /** The box that fits a set of points, for the other maps that zoom to their points. */
    object BoundingBoxUtil {
        /**
         * Lets code outside the fragment reach the companion's private extension, through a with
         * block on the companion.
         */
        fun boundingBoxOf(points: List<GeoPoint>, fixZoom: Boolean): BoundingBox? =
            with(SearchResultMapFragment) { points.boundingBoxOf(fixZoom) }
    }

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSearchMapResultBinding

    private val args: SearchResultMapFragmentArgs by navArgs()

    /**
     * Scoped to the search_nav_graph back-stack entry, so every destination in that graph shares
     * the same instance.
     */
    val navViewModel by lazy {
        NavGraphViewModelProvider(
            this
        ).invoke()
    }
    val mapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        MapViewModelProvider(
            this
        ).invoke()
    }
    val searchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SearchViewModelProvider(
            this
        ).invoke()
    }
    /**
     * Set in onCreateView when a saved box exists and cleared in onResume. While set,
     * fitBoundsToResults and the listing branches of moveMapToApartment leave the camera alone.
     */
    var updatesBlocked = false
    var shouldFitBounds = true
    var shouldRestoreSelection = true

    private val mapMoveListener by lazy { SearchResultMapLayoutListener(this) }
    private val mapZoomListener by lazy { SearchResultMapResumeListener(this) }
    private val layoutListener by lazy { MapViewReadyListener(this, 2) }
    /**
     * Two delegates fill the card list, one built around ListingResultDelegate and one around
     * SwitchResultDelegate. Each gets a click reference to this fragment.
     */
    val markerAdapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            app.ui.delegates.bindingAdapterDelegate(
                MapResultInflater,
                ListingResultMatcher,
                ListingResultDelegate(ListingClickReference(this)),
                ParentInflaterFour
            ),
            app.ui.delegates.bindingAdapterDelegate(
                SearchResultMapSwitchInflater,
                SwitchResultFilter,
                SwitchResultDelegate(SwitchClickReference(this)),
                ParentViewInflater12
            )
        )
    }
    private val locationOverlay by lazy { MapMoveListener(this) }
    private val itemDecoration by lazy { SelectedItemScrollListener(this) }
    private val markerOverlay by lazy { MapSingleTapListener(this) }
    /**
     * Set in onAttach and cleared in onDetach. addMarker checks it because requireContext throws
     * when the fragment is detached.
     */
    private val isAttached = AtomicBoolean(false)

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // Both list events push the current displayItems into the map model, which then
        // republishes its entities. Every other event is handled only by super.
        when (data) {
            is SearchResultViewModel.SearchListEvent.RangeChanged -> {
                mapViewModel.setFilteredEntities(searchViewModel.displayItems)
            }
            is SearchResultViewModel.SearchListEvent.ListReset -> {
                mapViewModel.setFilteredEntities(searchViewModel.displayItems)
            }
            else -> return
        }
    }

    fun getTopSearchHeader(): TopSearchHeaderItem {
        var header = navViewModel.requireHeaderItem()
        val filter = searchViewModel.priceFilter
        // A non-default price filter is merged into a copy, so the header held by navViewModel is
        // not changed.
        if (filter != FilterPriceItem.DEFAULT) {
            header = header.copy(filterData = header.filterData.copy(priceItem = filter))
        }
        return header
    }

    fun updateMarkers(list: List<AdapterEntity>) {
        // Removing every overlay drops old markers too. markerOverlay is then re-added first, so
        // it sits ahead of all markers in the overlay list.
        binding.searchMap.overlays.clear()
        binding.searchMap.invalidate()
        binding.searchMap.overlays.add(markerOverlay)
        // An empty argument means "redraw from the map model's current entities". If those are
        // null too, the loop is skipped and only the selection is drawn.
        val entities = list.ifEmpty { mapViewModel.adapterEntities.value }
        // Selected listings are skipped here and added after the loop, so they come after every
        // other marker. For example, a switch whose first listing is selected adds only its last
        // listing here.
        entities?.toList()?.forEach {

            when (it) {
                is ListingResultItem -> {
                    if (!mapViewModel.isSelectedListing(it)) {
                        this.addMarker(it, null)
                    }
                }
                is SwitchResultItem -> {
                    if (!mapViewModel.isSelectedListing(it.listings.first())) {
                        this.addMarker(
                            it.listings.first(),
                            it.basePriceUsd
                        )
                    }
                    if (!mapViewModel.isSelectedListing(it.listings.last())) {
                        this.addMarker(
                            it.listings.last(),
                            it.basePriceUsd
                        )
                    }
                }
            }
        }

        // With no lastListing, the single selection gets no base price. With both set, each gets
        // mapViewModel.basePriceUsd. A lastListing without a firstListing adds only the last.
        mapViewModel.let {
            if (it.lastListing == null) {
                it.firstListing?.let { listing ->
                    addMarker(
                        listing,
                        null
                    )
                }
            } else {
                it.firstListing?.let { listing ->
                    addMarker(
                        listing,
                        it.basePriceUsd
                    )
                }
                it.lastListing?.let { listing ->
                    addMarker(
                        listing,
                        it.basePriceUsd
                    )
                }
            }
        }
        binding.searchMap.invalidate()
    }

    /**
     * Two selected listings fit their shared box. One listing recentres the camera without
     * changing zoom. No selection falls back to the header selection, depending on
     * useFilterBounds.
     */
    fun moveMapToApartment() {
        mapViewModel.firstListing?.let {
            val lastListing = mapViewModel.lastListing
            if (lastListing != null) {

                if (!updatesBlocked) {
                    val pointList = mutableListOf<GeoPoint>()
                    pointList.add(it.locationItem.geoPoint)
                    pointList.add(lastListing.locationItem.geoPoint)
                    // With exactly two points, fixZoom has no effect, so this is the plain box
                    // around both listings.
                    binding.searchMap.zoomToBoundingBox(pointList.boundingBoxOf(true), false)
                    Logger.v("Move center map into apartment location - switch")
                }
            } else if (!updatesBlocked) {
                Logger.v("Move center map into apartment location")
                binding.searchMap.controller.setCenter(GeoPoint(it.locationItem.lat, it.locationItem.lon))
            }
        } ?: let {
            if (!useFilterBounds) {
                navViewModel.headerSelection.value?.let {
                    // Removed before adding, so repeated calls leave a single registration of the
                    // listener.
                    binding.searchMap.removeOnFirstLayoutListener(mapMoveListener)
                    binding.searchMap.addOnFirstLayoutListener(mapMoveListener)
                }
            } else {
                val selection = navViewModel.headerSelection.value
                selection?.getBBox()?.let {
                    binding.searchMap.zoomToBoundingBox(it, false)
                }

            }
        }
    }

    /**
     * An index of -1 means "no row" and is skipped. The old and new rows are rebound so both
     * redraw their selected state.
     */
    fun updateSelectedMarker(oldPosition: Int, newPosition: Int) {
        Logger.v("Old selected item $oldPosition, new selected $newPosition")
        if (oldPosition != -1) {
            markerAdapter.notifyItemChanged(oldPosition)
        }
        if (newPosition != -1) {
            markerAdapter.notifyItemChanged(newPosition)
        }
    }

    /**
     * A switch matches when either its first or its last listing has the same listingId. Entities
     * of any other type never match.
     */
    fun ListingResultItem.matches(entity: AdapterEntity) =
        when (entity) {
            is ListingResultItem -> entity.apartmentHeader.listingId == apartmentHeader.listingId
            is SwitchResultItem ->
                entity.listings.first().apartmentHeader.listingId == apartmentHeader.listingId ||
                    entity.listings.last().apartmentHeader.listingId == apartmentHeader.listingId
            else -> false
        }

    override fun onMarkerSelected(item: ListingResultItem) {
        binding.bottomSheetView.isVisible = true
        // Index is -1 when entities are null or nothing matches. For entities [header, listing A,
        // switch(B, C)], tapping C gives 2, and the switch is passed to showSwitchResult.
        val index = mapViewModel.adapterEntities.value?.indexOfFirst { item.matches(it) } ?: -1
        Logger.v("We select marker $index so wee need scroll to it")
        with(binding.itemsList.layoutManager as LinearLayoutManager) {
            scrollToPositionWithOffset(index, zero)
        }
        // Called before selectedIndex is overwritten, so the previously selected row is still
        // known and can be refreshed.
        updateSelectedMarker(mapViewModel.selectedIndex, index)
        mapViewModel.selectedIndex = index
        mapViewModel.firstListing = item
        // Cleared before showSwitchResult runs, so any value that call stores is not overwritten
        // here.
        mapViewModel.lastListing = null
        (mapViewModel.adapterEntities.value?.firstOrNull { item.matches(it) } as? SwitchResultItem)?.let {
            mapViewModel.showSwitchResult(it)
        }
        // An empty list makes updateMarkers redraw from adapterEntities with the new selection.
        updateMarkers(emptyList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // osmdroid's settings are loaded from the default shared preferences before the binding
        // inflates the map view.
        Configuration.getInstance().load(requireContext(), PreferenceManager.getDefaultSharedPreferences(requireContext()))

        // A saved box means the view is being recreated. Camera updates stay blocked until
        // onResume restores that box.
        mapViewModel.mapOverlay?.let {
            updatesBlocked = true
            Logger.v("blockUpdates!")
        }
        return FragmentSearchMapResultBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onPause() {
        super.onPause()
        Logger.v("saving bbox ${binding.searchMap.boundingBox}")
        // Stored in the view model, which outlives this view, so the next onCreateView and
        // onResume can restore it.
        mapViewModel.mapOverlay = binding.searchMap.boundingBox
        binding.searchMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (mapViewModel.mapOverlay != null) {
            Logger.v("bbox resume = ${mapViewModel.mapOverlay}")
            // A zero-height screen rect means the map has not been laid out, so zooming now would
            // use no size. The zoom is deferred to the first layout, and updatesBlocked stays true
            // on this path.
            if (binding.searchMap.getIntrinsicScreenRect(null).height() == 0) {
                Logger.v("map not ready, await")
                binding.searchMap.addOnFirstLayoutListener(mapZoomListener)
            } else {
                Logger.v("map ready, zoom")
                binding.searchMap.zoomToBoundingBox(mapViewModel.mapOverlay, false)
                updatesBlocked = false
            }
        } else {
            updatesBlocked = false
        }
        binding.searchMap.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchMap.apply {
            setMultiTouchControls(true)
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            isTilesScaledToDpi = true
            // Applied after DPI scaling, shrinking the scaled tiles to 85 percent.
            tilesScaleFactor *= 0.85F
            tileProvider.tileCache.apply {
                protectedTileComputers.clear()
                setAutoEnsureCapacity(false)
            }
            // Tiles are never downloaded: the map shows the cached tiles and the markers only.
            setUseDataConnection(false)
            // Keeps the camera from zooming out past level 5.
            minZoomLevel = 5.0
            setTileSource(OsmTileSource())

            addMapListener(locationOverlay)
        }
        binding.itemsList.apply {
            adapter = markerAdapter
            // Cards scroll horizontally. The snap helper below settles each scroll on one card.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addOnScrollListener(itemDecoration)
        }
        LinearSnapHelper().apply { attachToRecyclerView(binding.itemsList) }
        binding.itemsList.setOnTouchListener(MapTouchPassthroughListener(this))
        binding.redoSearch.setOnClickListener(SearchResultMapClickListener(this, 0))
        binding.filter.setOnClickListener(ViewClickListener(this, 1))
        binding.back.setOnClickListener(ViewClickHandler(this, 2))
        requireActivity().onBackPressedDispatcher.addCallback(this, SearchMapBackCallback(this))
        binding.map.setOnClickListener(ClickRouter(this, 1))
        binding.searchMap.removeOnFirstLayoutListener(layoutListener)
        // Removed first so the ready listener is registered only once on this map view.
        binding.searchMap.addOnFirstLayoutListener(layoutListener)
        binding.viewIndicatorScroll.attachToRecyclerView(binding.itemsList)

        binding.clickLayout.setOnClickListener(SearchResultMapClickListener(this, 1))

        // With results already present, the camera is placed and the entities are pushed at once,
        // instead of waiting for the next list event.
        if (searchViewModel.displayItems.isNotEmpty()) {
            moveMapToApartment()
            mapViewModel.setFilteredEntities(searchViewModel.displayItems)
        }

        // All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // not when the fragment is.
        mapViewModel.mapMarkers.observe(
            viewLifecycleOwner,
            SearchResultPolylineUpdater(this)
        )
        navViewModel.headerSelection.observe(
            viewLifecycleOwner,
            SearchHeaderUpdater(this)
        )
        searchViewModel.state.observe(
            viewLifecycleOwner,
            SearchResultStateHandler(this)
        )
        mapViewModel.adapterEntities.observe(
            viewLifecycleOwner,
            SearchMapResultsCallback(this)
        )
        searchViewModel.refreshingFlagView.observe(
            viewLifecycleOwner,
            LoadingStateHandler(this)
        )

        // Each of these three keys registers its own listener for results published through the
        // nav controller.
        navController?.observeAndUnsubscribe(
            "search top filter",
            viewLifecycleOwner,
            MapSearchHeaderListener(this)
        )
        navController?.observeAndUnsubscribe(
            "search top filter plus",
            viewLifecycleOwner,
            FilterPlusResultListener(this)
        )
        navController?.observeAndUnsubscribe(
            "search top filter filtered",
            viewLifecycleOwner,
            SearchMapTopFilterHandler(this)
        )
    }

    /**
     * Only searchViewModel is handed to BaseFragment as a data source.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(searchViewModel)

    private class MapViewModelProvider(val owner: ViewModelStoreOwner) {

        // The cast throws ClassCastException for a non-Fragment owner. Here the owner is always
        // this fragment.
        operator fun invoke() =
            (owner as Fragment).getViewModel<SearchResultMapViewModel>()

    }

    private class SearchViewModelProvider(val fragment: Fragment) {

        /**
         * Koin's shared variant scopes the model to the host activity, so other screens of that
         * activity get the same instance.
         */
        operator fun invoke() =
            fragment.getSharedViewModel<SearchResultViewModel>()

    }

    private class NavGraphViewModelProvider(val fragment: Fragment) {

        operator fun invoke(): SearchCalendarViewModel {
            // Navigation throws IllegalArgumentException if search_nav_graph is not on the back
            // stack.
            val owner = NavHostFragment.findNavController(fragment).getViewModelStoreOwner(R.id.search_nav_graph)
            return fragment.getViewModel(owner = { owner })
        }

    }

    /**
     * For this fragment, a listing counts as visible exactly when the map model reports it as
     * selected.
     */
    override fun isItemVisible(listing: ListingResultItem) =
        mapViewModel.isSelectedListing(listing)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached.set(true)
    }

    fun addMarker(apartment: ListingResultItem, priceBase: Float?) {
        // Also requires the map's repository to be present. Otherwise the call is skipped
        // silently, with no marker added.
        if (isAttached.get() && binding.searchMap.repository != null) {
            MapMarkers.addListingMarker(
                requireContext(),
                binding.searchMap,
                apartment,
                this,
                priceBase
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Scroll listeners are cleared and the map is detached while the binding still points at
        // the destroyed view.
        binding.itemsList.clearOnScrollListeners()
        binding.searchMap.onDetach()
    }

    override fun onDetach() {
        super.onDetach()
        isAttached.set(false)
    }

}
