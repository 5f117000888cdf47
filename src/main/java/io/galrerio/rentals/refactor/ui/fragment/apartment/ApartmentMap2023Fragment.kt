/*
 * Shows an apartment's location on an osmdroid map, with zoom buttons, a toolbar and a booking
 * footer, and turns view-model actions into navigation. onCreateView loads the osmdroid
 * configuration before inflating the layout that holds the MapView. onViewCreated then sets up
 * tiles, centre, marker, toolbar and footer. handleAction sends OpenDetails to the price breakdown
 * and OpenDates to the date calendar. The map is paused, resumed and detached in step with the
 * fragment's lifecycle.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.bindProgressButton
import app.apartment.nav.ApartmentMap2023FragmentArgs
import app.apartment.nav.ApartmentPaymentHandler
import app.apartment.nav.TopFilterChangeHandler
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.util.ImageLoader
import app.calendar.views.BaseFragment
import app.directions.OpenBreakdownPrice
import app.directions.OpenCalendarSelectDate
import app.media2.observeAndUnsubscribe
import app.ui.MapMarkers
import app.ui.OsmTileSource
import app.viewmodel.ApartmentDetailsViewModel
import com.karta.databinding.FragmentApartmentMap2023Binding
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.osmdroid.config.Configuration
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.util.GeoPoint

class ApartmentMap2023Fragment : BaseFragment() {

    lateinit var binding: FragmentApartmentMap2023Binding

    val navArgs: ApartmentMap2023FragmentArgs by navArgs()


    companion object {

        const val DEFAULT_INDEX = 0
    }

    /**
     * Exposes the apartment view model to the base fragment as its only data source.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(apartmentViewModel)

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when (data) {
            is ApartmentDetailsAction.OpenDetails -> {
                val topSearchHeaderItem = data.topSearchHeaderItem
                val shortItem = data.apartmentDetailsShortItem

                // Saves a snapshot of the current screen and passes its Uri to the breakdown
                // screen; a null result is passed through unchanged.
                val imageFile: Uri? = ImageLoader.saveBackgroundSnapshot(requireActivity())


                val navController = navController

                // When no nav controller is available, the action is dropped without any
                // navigation.
                if (navController != null) {
                    navController.navigate(OpenBreakdownPrice(shortItem,
                        topSearchHeaderItem,
                        imageFile,
                        null))
                }

            }

            is ApartmentDetailsAction.OpenDates -> {
                val topSearchHeaderItem = data.topSearchHeaderItem
                val listingId = data.listingId
                navController?.navigate(OpenCalendarSelectDate(topSearchHeaderItem,
                    listingId,
                    ""))
            }
        }
    }


    /**
     * Koin builds the view model lazily from three navigation arguments, so it must not be touched
     * before the fragment's arguments are set.
     */
    val apartmentViewModel: ApartmentDetailsViewModel by viewModel {
        parametersOf(navArgs.topSearchHeaderItem, navArgs.apartmentDetails,
            navArgs.switchDetailsItem)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController?.let {
            binding.toolbarView.setNavController(it)
        }

        val map = binding.apartmentMap

        map.setMultiTouchControls(true)
        map.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)

        map.isTilesScaledToDpi = true
        // Shrinks tiles relative to the DPI-scaled size, for example a factor of 1.0 becomes 0.85,
        // so more map fits on screen.
        map.setTilesScaleFactor(map.tilesScaleFactor * .85f)

        map.controller.setZoom(14.0)
        // Stop the tile cache from computing extra tiles and growing its capacity on its own
        val cache = map.tileProvider.tileCache
        cache.protectedTileComputers.clear()
        cache.setAutoEnsureCapacity(false)
        // The tile source is set only after the cache has been configured.
        map.setTileSource(OsmTileSource())
        val location: LocationItem = this.navArgs.apartmentLocation.addressFullData.location
        // Centres the map on the apartment's coordinates, then places a marker at the same point.
        binding.apartmentMap.controller.setCenter(GeoPoint(location.lat, location.lon))

        MapMarkers.showLocation(requireContext(),
            binding.apartmentMap,
            location)

        binding.toolbarView.setTitle(navArgs.apartmentDetails.apartmentHeader.name)



        // A share action is added only when the view model can build a link.
        apartmentViewModel.buildShareLink(requireContext())?.let {
            binding.toolbarView.setShareLink(it)
        }

        binding.plus.setOnClickListener {
            binding.apartmentMap.controller.zoomIn()
        }

        binding.minus.setOnClickListener {
            binding.apartmentMap.controller.zoomOut()
        }

        val footerView = binding.footerView

        // Footer events go straight to the view model.
        footerView.listener = apartmentViewModel


        // Registers the footer button with the progress-button library so it can show progress
        // states.
        bindProgressButton(footerView.getButton())


        updateFooter()

        // Subscribes, tied to the view lifecycle, to results posted under these keys; each handler
        // receives this fragment.
        navController?.observeAndUnsubscribe("search top filter",
            viewLifecycleOwner,
            TopFilterChangeHandler(this))
        navController?.observeAndUnsubscribe("payment data",
            viewLifecycleOwner,
            ApartmentPaymentHandler(this))
    }


    /**
     * Binds the footer to switchDetails when present, otherwise to apartmentDetails; if both are
     * null the footer stays unbound.
     */
    fun updateFooter() {
        (apartmentViewModel.switchDetails ?: apartmentViewModel.apartmentDetails)?.let { itApt ->
            binding.footerView.bind(itApt,
                apartmentViewModel.topSearchHeader,
                false)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // osmdroid settings are loaded from the default shared preferences before the map view is
        // inflated.
        Configuration.getInstance().load(requireContext(),
            PreferenceManager.getDefaultSharedPreferences(requireContext()))
        binding = FragmentApartmentMap2023Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Forwards pause and resume to the MapView so it follows the fragment's lifecycle.
        binding.apartmentMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.apartmentMap.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the map when the view is destroyed so it releases its resources with the
        // binding's views.
        binding.apartmentMap.onDetach()
    }

}
