package io.galrerio.rentals.refactor.ui.fragment.apartment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.apartment.BaseMapFragment
import app.apartment.nav.ApartmentMapFragmentArgs
import app.ui.MapMarkers
import io.galrerio.rentals.refactor.data.LocationItem
import org.osmdroid.views.MapView

class ApartmentMapFragment : BaseMapFragment() {
    /**
     * Holds the navigation arguments, read lazily from the fragment's arguments.
     */
    private val viewModel: ApartmentMapFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentArgs: ApartmentMapFragmentArgs = viewModel
        val location: LocationItem = fragmentArgs.location

        // binding is used only after super.onViewCreated has run.
        binding.apartmentMap.controller.setCenter(location.geoPoint)

        val mapView: MapView = binding.apartmentMap
        MapMarkers.showLocation(requireContext(), mapView, location)

        // The title is set on the hosting activity.
        requireActivity().setTitle(viewModel.title)
    }
}
