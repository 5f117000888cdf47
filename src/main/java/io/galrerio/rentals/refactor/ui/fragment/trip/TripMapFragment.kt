/*
 * Shows one trip's listing on the map screen inherited from ApartmentMapFragment. The trip comes
 * from navigation arguments. After the parent's view setup, the map is centred on the listing's
 * location, a selected marker is added for that listing, and the activity title is set from the
 * trip's place.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.apartment.ApartmentMapFragment
import app.ui.MapMarkers
import app.navigation.TripMapFragmentArgs
import org.osmdroid.views.MapController
import org.osmdroid.views.MapView

class TripMapFragment : ApartmentMapFragment() {

    private val viewModel by navArgs<TripMapFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.firstGroup as MapView).controller.apply {
            (this as MapController).setCenter(viewModel.trip.listing.locationItem.geoPoint)
        }

        // The marker goes on the same firstGroup view as the centring, so that view must be a
        // MapView or the cast throws ClassCastException.
        MapMarkers.addSelectedMarker(
            requireContext(),
            binding.firstGroup as MapView,
            viewModel.trip.listing
        )

        requireActivity().title = viewModel.trip.place.getTitle(requireContext())
    }
}
