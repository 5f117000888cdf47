/*
 * Centres a MapView from the base map fragment on a location passed in navigation arguments, marks
 * that point and sets the activity title.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.apartment.ApartmentMapFragment as BaseMapFragment
import org.osmdroid.util.GeoPoint
import app.apartment.nav.ApartmentMapFragmentArgs
import app.ui.MapMarkers
import io.galrerio.rentals.refactor.data.LocationItem
import org.osmdroid.views.MapView

class ApartmentMapFragment : BaseMapFragment() {
    /**
     * Holds navigation arguments, not a view model; it is read lazily in onViewCreated.
     */
    private val viewModel: ApartmentMapFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentArgs: ApartmentMapFragmentArgs = viewModel
        val location: LocationItem = fragmentArgs.location

        (binding.firstGroup as MapView).controller.setCenter(GeoPoint(location.lat, location.lon))

        // Throws if firstGroup is not a MapView.
        val mapView: MapView = binding.firstGroup as MapView
        MapMarkers.showLocation(requireContext(), mapView, location)

        requireActivity().setTitle(viewModel.title)
    }
}
