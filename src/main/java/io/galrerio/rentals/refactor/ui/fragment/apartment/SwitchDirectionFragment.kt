/*
 * Shows route directions for a switch on an osmdroid map, with the toolbar wired to the activity's
 * navigation controller. The switch item arrives in the navigation arguments and is pushed into
 * SwitchDirectionViewModel, which loads directions in its own coroutine scope. Handlers that
 * observe the switch and directions live data draw the results. The map's pause, resume and detach
 * calls follow the fragment lifecycle.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.booking.SwitchDirectionViewModel
import com.karta.R
import databinding.FragmentSwitchDirectionBinding
import io.galrerio.rentals.refactor.data.ListingResultItem
import kotlinx.coroutines.launch
import map.OnClickDispatcher
import app.ui.OsmTileSource
import app.apartment.nav.DirectionLayoutListener
import app.apartment.nav.RouteOverlayHandler
import app.apartment.nav.SwitchDirectionFragmentArgs
import app.apartment.nav.SwitchResultHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.osmdroid.config.Configuration
import org.osmdroid.views.MapView
import org.osmdroid.views.CustomZoomButtonsController

class SwitchDirectionFragment : Fragment(), OnClickDispatcher {

    lateinit var binding: FragmentSwitchDirectionBinding

    /**
     * The value is cached on first access, so it stays null if the fragment had no activity at
     * that moment.
     */
    private val navController by lazy {
        activity?.findNavController(R.id.nav_host_fragment)
    }

    val viewModelLazy: SwitchDirectionViewModel by viewModel()

    private val arglazy by navArgs<SwitchDirectionFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // osmdroid settings must be loaded before the MapView in the layout is inflated.
        Configuration.getInstance().load(
            requireContext(),
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        )

        return FragmentSwitchDirectionBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val appCompat = activity as AppCompatActivity
        appCompat.setSupportActionBar(binding.toolbar)

        navController?.apply {
            binding.toolbar.setupWithNavController(this, AppBarConfiguration(graph))
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        with(binding.directionMap) {
            setMultiTouchControls(true)
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            isTilesScaledToDpi = true
            // Shrinks the DPI-scaled tiles by 15%; for example, a factor of 2.0 becomes 1.7.
            tilesScaleFactor *= 0.85f

            tileProvider.tileCache.apply {
                // Empties the cache's protected tile computers and stops the cache from growing
                // its capacity automatically.
                protectedTileComputers.clear()
                setAutoEnsureCapacity(false)
            }

            setTileSource(OsmTileSource())
        }

        with(viewModelLazy) {
            val item = arglazy.switchItem

            // A different switch invalidates the directions loaded so far.
            if (switchLiveData.value != item) {
                switchLiveData.value = item
                directionsLiveData.value = emptyList()
            }

            // This is also true right after the switch change above, because the list was just
            // emptied, so a new switch always triggers a load.
            if (directionsLiveData.value.isNullOrEmpty()) {
                // Runs in the view model's scope, so the load continues across view recreation.
                viewModelScope.launch { switchDetails(item) }
            }
        }

        with(binding.directionMap) map@{
            with(viewTreeObserver) {
                // The listener receives the tree observer, the map view and this fragment.
                addOnGlobalLayoutListener(DirectionLayoutListener(this, this@map, this@SwitchDirectionFragment))
            }
        }

        viewModelLazy.switchLiveData.observe(viewLifecycleOwner, SwitchResultHandler(this))
        viewModelLazy.directionsLiveData.observe(viewLifecycleOwner, RouteOverlayHandler(this))
    }

    /**
     * Clicks on result items are ignored here, while the check always reports true.
     */
    override fun onDispatchClick(item: ListingResultItem) {}

    override fun onDispatchClickCheck(value: ListingResultItem): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the map's resources when the fragment's view goes away.
        binding.directionMap.onDetach()
    }

    override fun onPause() {
        super.onPause()
        binding.directionMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.directionMap.onResume()
    }
}
