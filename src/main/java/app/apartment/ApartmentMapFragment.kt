/*
 * Shows an osmdroid map under a toolbar. onCreateView loads osmdroid settings, inflates the layout
 * and wraps the map and toolbar in a MultiRootBinding. onViewCreated makes the toolbar the action
 * bar, ties it to the navigation graph and sets up touch, zoom, tile scaling, cache and tile
 * source. Later callbacks reach the map only through binding.firstGroup and the toolbar only
 * through binding.secondGroup, so binding must be assigned first.
 */
package app.apartment

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.karta.R
import app.databinding.MultiRootBinding
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew
import org.osmdroid.config.Configuration
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapController
import org.osmdroid.views.MapView
import app.ui.OsmTileSource
import androidx.viewbinding.ViewBindings

open class ApartmentMapFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MultiRootBinding
    /**
     * Resolved on first access, in onViewCreated; it stays null when the fragment has no activity
     * then, which skips all toolbar navigation setup.
     */
    private val navController by lazy {
        activity?.let {
            Navigation.findNavController(it, R.id.nav_host_fragment)
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before inflation so the MapView built from the layout sees the settings loaded from
        // the default shared preferences.
        Configuration.getInstance()
            .load(
                requireContext(),
                PreferenceManager.getDefaultSharedPreferences(requireContext())
            )

        val view = inflater.inflate(R.layout.fragment_apartment_map, container, false)

        val apartmentMapView = ViewBindings.findChildViewById<MapView>(view, R.id.apartment_map)
        val toolBar = ViewBindings.findChildViewById<ToolbarViewNew>(view, R.id.toolbar_view)

        if (apartmentMapView != null && toolBar != null) {
            // The cast requires the layout root to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown.
            binding = MultiRootBinding(
                view as androidx.constraintlayout.widget.ConstraintLayout,
                apartmentMapView,
                toolBar,
                0
            )
        } else {
            // When both views are missing, only the map ID is reported.
            val missingId = if (apartmentMapView == null) R.id.apartment_map else R.id.toolbar_view
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar((binding.secondGroup as ToolbarViewNew).toolBar)

        navController?.let {
            val graph = it.graph
            val topLevelDestinationIds = HashSet<Int>()
            // Only the start destination counts as top level, so the toolbar shows an up arrow on
            // every other destination; the fallback lambda returning false means nothing more
            // happens when the controller cannot navigate up.
            topLevelDestinationIds.add(graph.findStartDestination().id)

            (binding.secondGroup as ToolbarViewNew).toolBar.setupWithNavController(
                it,
                AppBarConfiguration(topLevelDestinationIds, null) { false }
            )

            (binding.secondGroup as ToolbarViewNew).toolBar.setNavigationIcon(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            )
        }

        (binding.firstGroup as MapView).apply {
            setMultiTouchControls(true)
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            setTilesScaledToDpi(true)
            // Multiplies the current scale factor by 0.85, e.g. 1.0 becomes 0.85.
            setTilesScaleFactor(tilesScaleFactor * 0.85f)

            (controller as MapController).setZoom(14.0)
            // apply returns the MapView, so setTileSource runs only after every setting in this
            // block.
            tileProvider.tileCache.apply {
                protectedTileComputers.clear()
                setAutoEnsureCapacity(false)
            }
        }.setTileSource(OsmTileSource())
    }

    /**
     * These overrides are final, so subclasses cannot skip forwarding pause, resume and detach to
     * the map.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        (binding.firstGroup as MapView).onDetach()
    }
    final override fun onPause() {
        super.onPause()
        (binding.firstGroup as MapView).onPause()
    }

    final override fun onResume() {
        super.onResume()
        (binding.firstGroup as MapView).onResume()
    }
}
