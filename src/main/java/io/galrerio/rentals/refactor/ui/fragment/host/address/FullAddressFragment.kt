/*
 * Shows the host listing's full address form and fills it either from the navigation argument or,
 * when no address was passed and the arguments ask for it, from the device's current location. On
 * each resume it either shows the view model's address or checks whether location is switched on.
 * If location is off it offers a settings dialog; if on, it requests location permissions and
 * hands the result to helper handlers. The location settings check uses a single-update request:
 * on success the request goes to LocationUpdatesStarter, and each live result goes to
 * LastLocationListener. Actions coming back through handleAction navigate onwards, write the
 * listing to the shared listing view model, or mark the street or city field as missing.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.address

import org.koin.androidx.navigation.koinNavGraphViewModel

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import ixvaren.CountrySelectedHandler
import ixvaren.CountryViewBinder
import ixvaren.DialogDismissListener
import ixvaren.FullAddressFragmentArgs
import ixvaren.LastLocationLoader
import ixvaren.LocationSettingsDialogHandler
import ixvaren.LocationUpdatesStarter
import ixvaren.NextButtonEnabledBinder
import ixvaren.NextButtonStateBinder
import ixvaren.PermissionResultHandler
import ixvaren.StateViewBinder
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.databinding.AddressViewBaseBinding
import app.directions.ExitDirections
import app.media2.CancelDialogs
import app.media2.observeAndUnsubscribe
import app.properties.HostAddressViewModel
import ixvaren.LastLocationListener
import app.viewmodel.HostLandingViewModel
import io.galrerio.rentals.refactor.ui.fragment.host.HostNextClickListener as k_2
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.UpdateLocationAction
import io.galrerio.rentals.refactor.data.common.action.become_host.AddressAction
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import logging.AppLogger as Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import views.ViewFinder
import androidx.viewbinding.ViewBindings
import navigation.getNavController

class FullAddressFragment : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun makeRequestForLocation(fragment: FullAddressFragment) {
            Logger.log("makeRequestForLocation")
            // One update at a 2000 ms interval with zero minimum displacement, so a single fix is
            // enough to satisfy the request.
            val locationRequest: LocationRequest = LocationRequest.create().apply {
                setPriority(100)
                setNumUpdates(1)
                setInterval(2000)
                setSmallestDisplacement(0f)
            }

            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val client = LocationServices.getSettingsClient(fragment.requireActivity())
            val task = client.checkLocationSettings(builder.build())
            // On success both the fragment and the same request go to the starter; on failure the
            // code only logs and does not retry, so the form stays as it is.
            task.addOnSuccessListener(LocationUpdatesStarter(fragment, locationRequest))
            task.addOnFailureListener { handleFailure(fragment) }
        }

        /** The location settings check failed: the address stays as it is, to be typed in. */
        @JvmStatic
        fun handleFailure(fragment: FullAddressFragment) {
            Logger.log("Location settings not satisfied for ${fragment.javaClass.simpleName}")
        }
    }

    val navArgs: FullAddressFragmentArgs by navArgs()
    /**
     * Scoped to the host_create_listing_graph navigation graph, so every fragment in that graph
     * shares this instance; AddressAction writes its listing back here.
     */
    val listingViewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_create_listing_graph)
    /**
     * Built on first access, and both !! reads throw if listingLiveData holds no value by then. A
     * missing address argument becomes EMPTY_ADDRESS, which onResume compares against to decide
     * whether to locate the device.
     */
    val viewModel: HostAddressViewModel by viewModel {
        parametersOf(
                listingViewModel.listingLiveData.value!!.listingId,
                navArgs.address ?: HostAddressFullData.EMPTY_ADDRESS,
                listingViewModel.listingLiveData.value!!.listing.neighborhood
        )
    }
    /**
     * Lazy, so requireActivity is only called once the client is first used, after the fragment is
     * attached.
     */
    val locationClient by lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }
    /** Live updates (one, see makeRequestForLocation) end like a last location that was found. */
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result with no lastLocation is ignored.
            result.lastLocation?.let(LastLocationListener(this@FullAddressFragment))
        }
    }

    fun startLocationUpdates() = makeRequestForLocation(this)

    fun onLastLocationFailure(e: Exception) {
        Logger.log("Last location failure $e")
    }
    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf(viewModel)
    lateinit var binding: AddressViewBaseBinding
    /**
     * Objects and enum constants are matched by equality and AddressAction by type; any other
     * event gets only the base handling.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when (data) {
            UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION -> {
                // With no navigation controller the exit is skipped silently.
                val navController = getNavController() ?: return
                navController.navigate(ExitDirections(true))
            }
            UpdateLocationAction.UPDATE_LOCATION_AND_OPEN_COUNTRY -> getNavController()?.navigate(ActionOnlyNavDirections(R.id.toSelectCountry))
            is AddressAction -> run {
                listingViewModel.updateListingData(data.listing)
                val navController = getNavController() ?: return
                navController.navigate(ActionOnlyNavDirections(R.id.toPropertyMap))
            }
            // The missing-field errors are shown on the matching field and do not navigate.
            HostAddressViewModel.MissingAddressAction.MissingStreetAction -> {
                val error = getString(R.string.address_street_cannot_be_empty)
                binding.addressView.setStreetError(error)
            }
            HostAddressViewModel.MissingAddressAction.MissingCityAction -> {
                val error = getString(R.string.address_city_cannot_be_empty)
                binding.addressView.setCityError(error)
            }
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_host_property_full_address, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from settings or a permission prompt repeats the
        // check. Example: no address argument and useCurrentLocation true leads to locating the
        // device; any other address, passed in or already set, is just shown.
        if (viewModel.address == HostAddressFullData.EMPTY_ADDRESS && navArgs.useCurrentLocation)
            checkLocationAndRequestPermission()
        else showAddress(viewModel.address)
    }

    fun checkLocationAndRequestPermission() {
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // From API 28 a single isLocationEnabled call decides; before that, either the network or
        // the GPS provider being on counts as enabled. A missing service counts as disabled.
        val locationEnabled: Boolean = if (locationManager == null) false else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            locationManager.isLocationEnabled
        else locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!locationEnabled) {
            // The dialog opens only while ready is true, and ready is then cleared either way, so
            // later resumes with location still off do not reopen it.
            if (viewModel.ready) CancelDialogs.createDialog(
                    requireContext(),
                    R.string.host_property_location_disable_text_title,
                    R.string.host_property_location_disable_text_description,
                    R.string.host_property_location_disable_bt_ok,
                    R.string.host_property_location_disable_bt_cancel, LocationSettingsDialogHandler(this), DialogDismissListener)
                        .show()
            viewModel.ready = false
        } else {
            val permissionResultHandler = LastLocationLoader(this)
            // Any exception from the permission request is printed and swallowed, which leaves the
            // form empty for typing.
            try {
                ViewFinder.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), PermissionResultHandler(permissionResultHandler)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarView.toolBar)
        setHasOptionsMenu(true)
        getNavController()?.let { navController ->
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            binding.toolbarView.toolBar.setupWithNavController(navController, appBarConfiguration)
            // Set after setupWithNavController, so this icon is the one the toolbar keeps.
            binding.toolbarView.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }
        binding.toolbarView.setProgressStep(3)
        binding.apply {
            next.setOnClickListener(k_2(this@FullAddressFragment, 28))
            // The address view's container is the view model itself.
            addressView.container = viewModel
        }
        // CountrySelectedHandler receives the value posted under the "COUNTRY" key, observed for
        // the view's lifecycle.
        getNavController()?.observeAndUnsubscribe("COUNTRY", viewLifecycleOwner, CountrySelectedHandler(this))
        // The button is bound to this fragment before the progress observer below starts driving
        // its state.
        bindProgressButton(binding.next)
        // All four observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again the next time the view is created.
        viewModel.progress.observe(viewLifecycleOwner, Observer(NextButtonStateBinder(this)))
        viewModel.secondaryState.observe(viewLifecycleOwner, Observer(StateViewBinder(this)))
        viewModel.selectedCountry.observe(viewLifecycleOwner, Observer(CountryViewBinder(this)))
        viewModel.validityState.observe(viewLifecycleOwner, Observer(NextButtonEnabledBinder(this)))
    }

    fun showAddress(data: HostAddressFullData) {
        binding.addressView.setAddress(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 1 the location check runs again 500 ms later, posted through the
        // address view.
        if (requestCode == 1)
            binding.addressView.postDelayed(::checkLocationAndRequestPermission, 500)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_exit, menu)
        // The save-and-exit menu is inflated before the superclass adds its own items.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The item only forwards the exit action to the view model; the navigation happens in
            // handleAction. The superclass result is always returned.
            R.id.action_save_exit -> viewModel.onAction(UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION)
        }
        return super.onOptionsItemSelected(item)
    }
}
