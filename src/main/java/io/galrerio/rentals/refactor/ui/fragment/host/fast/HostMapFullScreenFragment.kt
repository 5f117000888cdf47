/*
 * Shows host search results on a full-screen osmdroid map and keeps the map in step with the
 * search list. Two view models feed it: the search results view model, shared through Koin's
 * sharedViewModel, and a map view model owned by this fragment. onViewCreated wires the buttons
 * and a navigation result handler, then sets up the map, registers the marker callbacks and asks
 * the map view model for a first build. handleAction asks for the same build again when the list
 * is reset or its range changes, and the map view model's mapData is observed for the priced
 * output.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import com.karta.databinding.FragmentHostMapFullScreenBinding as MapBinding
import app.host.fragment.HostMapActionClickListener
import app.host.fragment.HostMapClickListener
import app.host.fragment.HostMapFilterResultHandler
import app.host.fragment.MapPricesLambda
import app.host.landing.HostLandingMapViewModel
import app.media2.observeAndUnsubscribe
import app.ui.OsmTileSource
import app.ui.delegates.MapViewReadyListener
import app.viewmodel.SearchResultViewModel
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.osmdroid.views.CustomZoomButtonsController

class HostMapFullScreenFragment : BaseFragment() {

    lateinit var binding: MapBinding

    /**
     * Koin's sharedViewModel scopes this to the host activity, so it holds the same results as the
     * other fragments there, while mapViewModel below belongs to this fragment only.
     */
    val hostViewModel: SearchResultViewModel by sharedViewModel()

    val mapViewModel: HostLandingMapViewModel by viewModel()

    var firstLoad = true

    val tileListenerLazy = lazy {
        MapViewReadyListener(this, 1)
    }

    /**
     * Built on first access in onViewCreated and then reused, so every later read returns the same
     * callbacks object that was registered with the map.
     */
    val markerLazy = lazy {
        HostMapCallbacks(this)
    }

    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf(hostViewModel, mapViewModel)

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        with(data) {
            when (this) {
                is SearchResultViewModel.SearchListEvent.ListReset,
                is SearchResultViewModel.SearchListEvent.RangeUpdated -> {
                    // Uses the same arguments as the first build in onViewCreated, so a reset or
                    // range update rebuilds the map from the shared header and the current items.
                    mapViewModel.updateMap(hostViewModel.topSearchHeader, hostViewModel.displayItems, false, true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned before the root view is returned, because onViewCreated reads it
        // straight away.
        return MapBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.minus.setOnClickListener(HostMapClickListener(this, 0))
        binding.plus.setOnClickListener(HostMapActionClickListener(this, 0))
        binding.closeFrame.setOnClickListener(FragmentClickListener(this, 3))
        binding.redoSearch.setOnClickListener(HostMapActionClickListener(this, 1))
        binding.search.setOnClickListener(HostMapClickListener(this, 1))
        binding.fullScreen.setOnClickListener(HostMapActionClickListener(this, 1))
        navController?.observeAndUnsubscribe(
            "search top filter", viewLifecycleOwner,
            HostMapFilterResultHandler(this)
        )

        val mapView = binding.searchMap

        mapView.setMultiTouchControls(true)
        mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)

        mapView.setTilesScaledToDpi(true)
        // Applied after dpi scaling is turned on and multiplies the current factor, so a factor of
        // 1.0 becomes 0.85 and each tile is drawn 15% smaller.
        mapView.setTilesScaleFactor(mapView.tilesScaleFactor * 0.85f)

        val controller = mapView.controller
        controller.setZoom(14.0)

        // Keep the tile cache from protecting extra areas and from growing on its own
        val tileCache = mapView.tileProvider.tileCache
        tileCache.protectedTileComputers.clear()
        tileCache.setAutoEnsureCapacity(false)

        mapView.setTileSource(OsmTileSource())

        val tileCallback = markerLazy.value
        // The callbacks become an osmdroid MapListener on this map view and receive its scroll and
        // zoom events.
        mapView.addMapListener(tileCallback)

        // handleAction reacts only to later list events, so this call builds the map from the data
        // already in the shared view model.
        mapViewModel.updateMap(
            hostViewModel.topSearchHeader,
            hostViewModel.displayItems,
            false,
            true
        )

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view does not receive duplicate updates.
        mapViewModel.mapData.observe(viewLifecycleOwner, MapPricesLambda(this))

    }

    companion object {
        const val INITIAL_MODE = 0
    }
}
