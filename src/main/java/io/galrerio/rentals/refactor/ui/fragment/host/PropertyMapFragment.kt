/*
 * Shows the map step of the host listing flow, centering an osmdroid map on the listing's saved
 * location so the host can confirm it, or save and exit. The listing view model is shared through
 * host_create_listing_graph. It seeds both the map view model's parameters and the initial map
 * center, so it must hold a listing before either is read. Clicks send actions to the map view
 * model. handleAction reacts to action events by storing the updated listing and moving to
 * amenities, or by exiting. The progress and secondaryState LiveData update the screen through two
 * separate binders.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.calendar.views.BaseFragment
import com.github.razir.progressbutton.bindProgressButton
import androidx.core.content.ContextCompat
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.calendar.state.ButtonState
import org.osmdroid.config.Configuration
import com.karta.R
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.databinding.MapBinding2
import app.directions.ExitDirections
import io.galrerio.rentals.refactor.data.common.action.UpdateLocationAction
import io.galrerio.rentals.refactor.data.common.action.become_host.AddressAction
import app.ui.MapCenterListener
import app.ui.MapMarkers
import org.osmdroid.views.MapController
import app.properties.HostAddressViewModel
import io.galrerio.rentals.refactor.data.common.action.UpdateLocationAction.Companion.UPDATE_LOCATION_AND_OPEN_AMENITIES as MapCenterAction
import app.viewmodel.HostLandingViewModel
import java.util.HashSet
import navigation.getNavController

class PropertyMapFragment : BaseFragment() {

    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the public
     * getListingViewModel() below.
     */
    @get:JvmName("listingViewModelValue")
    private val listingViewModel: HostLandingViewModel by lazy(ListingViewModelProvider(this))
    /**
     * NONE mode skips synchronization, so first access must come from one thread. Creating it
     * reads listingLiveData through ListingParamsProvider, which throws if that LiveData is still
     * empty.
     */
    internal val mapViewModel: HostAddressViewModel
            by lazy(LazyThreadSafetyMode.NONE, MapViewModelProvider(this, ListingParamsProvider(this)))

    internal lateinit var binding: MapBinding2

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(getMapViewModel())

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // The exit case is matched by equality with one constant, while AddressAction is matched
        // by type and carries the updated listing.
        if (data == UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION) {
            getNavController()?.navigate(ExitDirections(true))
        } else if (data is AddressAction) {
            // The listing is stored in the shared view model before navigating, so the new address
            // is already there when the amenities destination opens.
            getListingViewModel().updateListingData(data.listing)
            getNavController()?.navigate(androidx.navigation.ActionOnlyNavDirections(R.id.toAmenities))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // load the map configuration from the default shared preferences
        Configuration.getInstance().load(requireContext(), PreferenceManager.getDefaultSharedPreferences(requireContext()))
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_host_property_map,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup the action bar
        with(activity as AppCompatActivity) {
            setSupportActionBar(binding.toolbarBinding.toolBar)
            setHasOptionsMenu(true)
        }
        getNavController()?.apply {
            // the start destination of the graph is the only top level destination
            val topLevelDestinations = HashSet<Int>()
            topLevelDestinations.add(graph.findStartDestination().id)
            // The lambda is the fallback navigate-up listener. Returning false leaves Up unhandled
            // when the controller cannot navigate up.
            val configuration = AppBarConfiguration(topLevelDestinations, null) { false }
            with(binding.toolbarBinding.toolBar) {
                NavigationUI.setupWithNavController(this, this@apply, configuration)
                val drawable = ContextCompat.getDrawable(
                    this@PropertyMapFragment.requireContext(),
                    R.drawable.ic_arrow_back
                )
                // This is set after setupWithNavController, so the back arrow replaces the icon
                // that call installs.
                navigationIcon = drawable
            }
        }

        binding.toolbarBinding.setStepProgress(3)

        // Next sends the update-and-open-amenities action, imported under the alias
        // MapCenterAction.
        binding.next.setOnClickListener { getMapViewModel().onAction(MapCenterAction) }
        // The map's initial center comes from the shared listing's address, and the !! throws if
        // that LiveData is empty.
        binding.map.apply {
            setMultiTouchControls(true)
            MapMarkers.configureTiles(this)
            addMapListener(MapCenterListener(PropertyMapLoadListener(this@PropertyMapFragment), this))
            (controller as MapController).setCenter(
                getListingViewModel().listingLiveData.value!!.listing.address.location.geoPoint
            )
        }

        // This binds the Next button to the view lifecycle so the progress-button library can draw
        // progress on it before the observers below start updating it.
        bindProgressButton(binding.next)
        // progress goes to the Next button binder, and secondaryState goes to
        // PropertyMapStateBinder.
        getMapViewModel().progress.observe(viewLifecycleOwner, ::binder)
        getMapViewModel().secondaryState.observe(viewLifecycleOwner, ::locationStateChanged)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_exit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // osmdroid's onDetach releases the map's resources once the view is torn down.
        binding.map.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save_exit -> {
                // Only the save-exit item sends an action. super still runs for every item.
                getMapViewModel().onAction(UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The MapView must be told about the fragment's pause and resume, which is why these calls
        // are forwarded to it.
        binding.map.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    fun getMapViewModel() = mapViewModel

    /**
     * A new binder is created for each emission and applies the state through this fragment.
     */
    private fun binder(state: ButtonState) = PropertyMapNextButtonBinder(this)(state)

    private fun locationStateChanged(state: ButtonState) = PropertyMapStateBinder(this)(state)

    fun getListingViewModel() = listingViewModel

    companion object {
        private val DEFAULT_INDEX = 0
    }
}
