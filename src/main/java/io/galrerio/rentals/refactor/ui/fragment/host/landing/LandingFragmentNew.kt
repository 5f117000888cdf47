/*
 * Runs the host landing screen: a RecyclerView whose DelegatingAdapter renders
 * landingViewModel.hostLandingList through five delegates (stories, listed property, features,
 * multiple properties, map), with click targets built as action objects that hold this fragment.
 * On each resume it checks device location and runtime permissions. It then sets a default search
 * header, asks for permission once per activity view model, shows a dialog, or requests a location
 * fix that onLocationReceived passes to landingViewModel.updateLatLng. Events from the two view
 * models returned by getDataSources arrive in handleAction, which rebinds map rows or resets the
 * top search filter. permissionHelper must exist before onResume, and binding before
 * onViewCreated.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.landing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.host.fragment.FragmentClickListener as HostFragmentClickListener
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.util.dateAfterDays as getDateAfterDays
import app.host.landing.HostLandingMapViewModel
import app.landing.callbacks.DismissEventLambda
import app.landing.callbacks.DismissOnlyLambda
import app.landing.callbacks.LastLocationCallback
import app.landing.callbacks.LocationDismissListener
import app.landing.callbacks.OnDialogConfirmLambda
import app.landing.callbacks.OpenLocationSettingsLambda
import app.landing.callbacks.RequestLocationPermissionLambda
import app.landing.callbacks.ScrollToMapCallback
import app.landing.callbacks.TopSearchFilterCallback
import app.media2.CancelDialogs
import app.media2.PermissionLauncher
import app.media2.observeAndUnsubscribe
import app.ui.delegates.ParentLayoutInflater as FeaturesLayoutInflater
import app.ui.delegates.HostFeaturesBindingFactory
import app.ui.delegates.HostLandingBinder
import app.ui.delegates.HostMapViewInflater
import app.ui.delegates.HostMultiplePropertiesInflater
import app.ui.delegates.HostPropertyListedInflater
import app.ui.delegates.LandingButtonsDelegateInitializer
import app.ui.delegates.LandingDelegate
import app.ui.delegates.LandingFeaturesFilter
import app.ui.delegates.LandingMapPredicate
import app.ui.delegates.LandingMultiplePropertiesPredicate
import app.ui.delegates.LandingPropertyPredicate
import app.ui.delegates.LandingStoriesFilter
import app.ui.delegates.ParentLayoutInflater as MapLayoutInflater
import app.ui.delegates.ParentLayoutInflater as MultiplePropertiesLayoutInflater
import app.ui.delegates.ParentLayoutInflater as PropertyListedLayoutInflater
import app.ui.delegates.EmptyBindingDelegate2 as StoriesBindingInitializer
import app.ui.delegates.ParentLayoutInflater as StoriesLayoutInflater
import app.ui.delegates.StoriesViewBinder
import app.ui.delegates.TwoCallbackDelegate
import app.viewmodel.SearchCalendarViewModel
import app.viewmodel.SearchResultViewModel
import app.viewmodel.UserViewModel
import app.calendar.views.BaseFragment
import callbacks.DelegatingAdapter
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import com.karta.R
import com.karta.databinding.FragmentHostLandingNewBinding as MainScreenBinding
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.activities.MainHomeActivity
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import kotlin.jvm.internal.Ref.BooleanRef as a0_2
import logging.AppLogger as Logger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.osmdroid.config.Configuration
import java.io.File

/**
 * Implements PermissionLauncher.PermissionListener so the PermissionLauncher created in onCreate
 * can report a permission result back to onPermissionResult.
 */
class LandingFragmentNew : BaseFragment(), PermissionLauncher.PermissionListener {

    /**
     * Scoped to this fragment and owns hostLandingList, the map state and the mapVisible and
     * fullScreenEnabled flags read in onResume.
     */
    private val landingViewModel: HostLandingMapViewModel by viewModel()

    /**
     * Obtained with sharedViewModel, so it is the activity-scoped instance; its topSearchHeader
     * and displayItems feed the map and decide whether a default header is applied.
     */
    val hostViewModel: SearchResultViewModel by sharedViewModel()

    /**
     * Obtained with viewModel(), so it is scoped to this fragment rather than the activity.
     */
    val sharedViewModel: UserViewModel by viewModel()

    /**
     * Built lazily on first access, which happens in onViewCreated. Each of the five delegates
     * combines a predicate or filter that selects the list items it claims with its inflating and
     * binding pieces. Every action object receives this fragment so that row clicks can call back
     * into it.
     */
    val adapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            DslViewBindingListAdapterDelegate(
                StoriesViewBinder, LandingStoriesFilter, StoriesBindingInitializer, StoriesLayoutInflater
            ),
            DslViewBindingListAdapterDelegate(
                HostPropertyListedInflater,
                LandingPropertyPredicate,
                HostLandingBinder(PropertyListedAction(this@LandingFragmentNew)),
                PropertyListedLayoutInflater,
            ),
            DslViewBindingListAdapterDelegate(
                HostFeaturesBindingFactory,
                LandingFeaturesFilter,
                LandingButtonsDelegateInitializer(
                    OpenBlogAction(this@LandingFragmentNew),
                ),
                FeaturesLayoutInflater
            ),
            DslViewBindingListAdapterDelegate(
                HostMultiplePropertiesInflater,
                LandingMultiplePropertiesPredicate(),
                TwoCallbackDelegate(
                    ContactUsAction(this@LandingFragmentNew),
                    LaunchFaqAction(this@LandingFragmentNew)
                ),
                MultiplePropertiesLayoutInflater
            ),
            DslViewBindingListAdapterDelegate(
                HostMapViewInflater,
                LandingMapPredicate,
                LandingDelegate(
                    SearchMapAction(this@LandingFragmentNew),
                    FullScreenMapAction(this@LandingFragmentNew)
                ), MapLayoutInflater
            )
        )
    }

    /**
     * Forwards every received fix to the landing view model and logs it first.
     */
    fun onLocationReceived(location: Location) {
        Logger.verbose("We received location -> $location")
        landingViewModel.updateLatLng(location)
    }

    /**
     * Lazy, so every requestLocationUpdates call registers this same LandingLocationCallback
     * instance.
     */
    internal val locationHelper: LocationCallback by lazy {
        LandingLocationCallback(this)
    }

    /**
     * Uses requireActivity, so the first access must happen while the fragment is attached;
     * onResume is the first reader.
     */
    internal val locationProvider: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    lateinit var binding: MainScreenBinding

    lateinit var permissionHelper: PermissionLauncher

    /**
     * While true, onResume's granted branch skips fetching a location.
     */
    var locationRequested: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so that permissionHelper is initialised before onResume reads its
        // fragment and permissionsLauncher; a lateinit read before this point throws.
        permissionHelper = PermissionLauncher(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself;
        // binding is stored for use in onViewCreated and later.
        return MainScreenBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        // The permission flow runs only while device location is on. With location off, the only
        // possible effect is the settings dialog, shown when fullScreenEnabled is set.
        if (isLocationEnabled()) {
            // Any location permission granted wins; otherwise a rationale means the user denied before
            var granted = false
            var showRationale = false
            for (permission in arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )) {
                // Both checks go through the helper's fragment. Example: neither permission
                // granted and no rationale for either, as on a first request, leaves both flags
                // false and selects the first branch below.
                val host = permissionHelper.fragment
                if (ContextCompat.checkSelfPermission(host.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                    granted = true
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        host.requireContext() as Activity,
                        permission
                    )
                ) {
                    showRationale = true
                }
            }
            when {
                // Android also reports no rationale after a permanent denial, so this branch
                // covers that case too. The default header is set first. The locationPromptShown
                // flag is set before launching, so the system prompt appears at most once per
                // homeViewModel.
                !granted && !showRationale -> {
                    showEmptyHeader()
                    if (activity is MainHomeActivity) {
                        if (!(activity as MainHomeActivity).homeViewModel.locationPromptShown) {
                            (activity as MainHomeActivity).homeViewModel.locationPromptShown = true
                            permissionHelper.permissionsLauncher.launch(
                                arrayOf(
                                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            )
                        }
                    }
                }

                // Reached when nothing is granted but a rationale should be shown. The explanatory
                // dialog appears only when the map is visible; otherwise the default header is
                // applied instead. Either way, locationPromptShown limits this to once per
                // homeViewModel.
                !granted -> {
                    if (activity is MainHomeActivity) {
                        if (!(activity as MainHomeActivity).homeViewModel.locationPromptShown) {
                            (activity as MainHomeActivity).homeViewModel.locationPromptShown = true
                            if (landingViewModel.mapVisible) {
                                // A single Ref.BooleanRef is passed to the confirm, cancel and
                                // dismiss callbacks, so all three read and write one shared
                                // mutable flag.
                                val dialogState = a0_2()
                                CancelDialogs.createDialog(
                                    requireContext(),
                                    R.string.host_property_location_disable_text_title,
                                    R.string.host_property_location_disable_text_description,
                                    R.string.host_property_location_disable_bt_ok,
                                    R.string.host_property_location_disable_bt_cancel,
                                    RequestLocationPermissionLambda(dialogState, this@LandingFragmentNew),
                                    OnDialogConfirmLambda(dialogState, this@LandingFragmentNew)
                                ).setOnDismissListener(LocationDismissListener(dialogState, this@LandingFragmentNew))
                                    .show()
                                landingViewModel.mapVisible = true
                            } else {
                                showEmptyHeader()
                            }
                        }
                    }

                }

                else -> {
                    // At least one location permission is granted. The last known location is
                    // tried first, and a fresh request is the fallback when that task fails.
                    if (!locationRequested) {
                        Logger.verbose("Last location ${locationProvider.lastLocation}")
                        if (locationProvider.lastLocation == null) {
                            requestLocationUpdates()
                        } else {
                            locationProvider.lastLocation.addOnSuccessListener(
                                LastLocationCallback(this)
                            ).addOnFailureListener {
                                requestLocationUpdates()
                            }
                        }
                    }
                }
            }
        } else if (landingViewModel.fullScreenEnabled) {
            // Device location is off and full screen was requested: a dialog offering the location
            // settings is shown, and the flag is cleared so later resumes do not show it again.
            CancelDialogs.createDialog(
                requireContext(),
                R.string.host_property_location_disable_text_title,
                R.string.host_property_location_disable_text_description,
                R.string.host_property_location_disable_bt_ok,
                R.string.host_property_location_disable_bt_cancel,
                OpenLocationSettingsLambda(this),
                DismissOnlyLambda
            ).show()
            landingViewModel.fullScreenEnabled = false
        }
    }

    /**
     * The lint check is suppressed because the shown caller in onResume reaches this method only
     * after finding a granted location permission.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        Logger.verbose("makeRequestForLocation")
        val locationRequest = createLocationRequest()
        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())
        val builder =
            LocationSettingsRequest.Builder().addLocationRequest(
                locationRequest
            )
        // The settings check uses the same request that is later passed to requestLocationUpdates.
        val task = client.checkLocationSettings(builder.build())
        // Updates start once the settings check completes, whether or not the device settings
        // satisfy the request. They are delivered on the main looper, so onLocationReceived runs
        // on the UI thread.
        task.addOnSuccessListener {
            locationProvider.requestLocationUpdates(
                locationRequest,
                locationHelper,
                Looper.getMainLooper()
            )
        }
        task.addOnFailureListener {
            locationProvider.requestLocationUpdates(
                locationRequest,
                locationHelper,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Returns false when no LocationManager is available. On API 28 and above it asks the manager
     * directly. Below that, it returns true if either the network provider or the GPS provider is
     * enabled; for example, GPS off with network on gives true.
     */
    private fun isLocationEnabled(): Boolean {
        var result = false
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager != null) {
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                locationManager.isLocationEnabled()
            } else {
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
        }
        return result
    }

    /**
     * Asks for exactly one high-accuracy fix, so the callback fires once and the request ends.
     * waitForAccurateLocation can delay that fix until it is accurate, the 2000 ms interval sets
     * the update rate, and a displacement of 0 sets no minimum distance.
     */
    private fun createLocationRequest(): LocationRequest {
        val request: LocationRequest = LocationRequest.create()
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        request.setNumUpdates(1)
        request.setWaitForAccurateLocation(true)
        request.setInterval(2000)
        request.setSmallestDisplacement(0f)
        return request
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On API 30 and above, osmdroid's base path is set to an "osmdroid" folder in the app's
        // internal files directory, and the folder is created before assignment.
        val ctx = context
        val contextWrapper = ContextWrapper(ctx)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val basePath = File(contextWrapper.filesDir, "osmdroid")
            basePath.mkdirs()
            Configuration.getInstance().osmdroidBasePath = basePath
        }

        // The hero section is sized to the screen height plus 17 dp. Example: screenHeightDp 640
        // gives 657 dp, which is 1314 px at density 2.0.
        val params = binding.heroLayout.layoutParams
        params.height = getScreenHeightPx()
        binding.heroLayout.layoutParams = params

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Each listener gets this fragment and an integer code; the code is interpreted inside the
        // listener classes.
        binding.image.setOnClickListener(HostFragmentClickListener(this, 3))
        binding.button.setOnClickListener(ClickActionListener(this, 14))
        binding.titleText.setOnClickListener(FragmentClickListener(this, 11))

        // The map rows are built from the current search state before hostLandingList is handed to
        // the adapter on the next line, so the first layout already sees them.
        landingViewModel.updateMap(
            hostViewModel.topSearchHeader,
            hostViewModel.displayItems,
            postUpdate = false,
            fullScreen = false
        )

        adapter.items = landingViewModel.hostLandingList

        // With no results and location off, onResume will not run the permission flow, so the
        // default header is applied here straight away.
        if (hostViewModel.displayItems.isEmpty()) {
            if (!isLocationEnabled())
                showEmptyHeader()
        }

        // Each key pairs a string with a callback that holds this fragment. viewLifecycleOwner is
        // passed, so each observation is bound to the view's lifecycle rather than the fragment's.
        navController?.observeAndUnsubscribe(
            "search top filter",
            viewLifecycleOwner,
            TopSearchFilterCallback(this)
        )

        navController?.observeAndUnsubscribe(
            "scroll to map",
            viewLifecycleOwner,
            ScrollToMapCallback(this)
        )

        navController?.observeAndUnsubscribe(
            "login completed",
            viewLifecycleOwner,
            DismissEventLambda(this@LandingFragmentNew)
        )
    }

    /**
     * Adds 17 dp to the configuration's screen height in dp before converting it to pixels.
     */
    fun getScreenHeightPx(): Int {
        return convertDpToPixel(requireContext(), requireContext().resources.configuration.screenHeightDp + 17)
    }

    /**
     * applyDimension multiplies dp by the display density; toInt then truncates the result, so
     * 1314.7 px becomes 1314.
     */
    private fun convertDpToPixel(context: Context, dp: Int): Int {
        val resources: Resources = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
        ).toInt()
    }

    /**
     * Handles events from the view models named in getDataSources. A map update rebinds only the
     * row at itemIndex. A list reset or range change rebuilds the map from fresh search data. A
     * location filter event sets the given region with dates from getDateAfterDays(7) and
     * getDateAfterDays(8), a one-day span a week ahead. A reload falls back to the default header.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        if (data is HostLandingMapViewModel.HostLandingEvent.HostLandingUpdateMap) {
            adapter.notifyItemChanged(data.itemIndex)
        } else if (data is SearchResultViewModel.SearchListEvent.ListReset
            || data is SearchResultViewModel.SearchListEvent.RangeUpdated
        ) {
            HostLandingMapViewModel.refreshMap(landingViewModel,
                hostViewModel.topSearchHeader,
                hostViewModel.displayItems
            )
        } else if (data is HostLandingMapViewModel.HostLandingEvent.UpdateLocationFilter) {
            hostViewModel.setTopFilter(
                TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY.copy(
                    data.regionItem,
                    getDateAfterDays(7),
                    getDateAfterDays(8)
                ), true
            )
        } else if (data is HostLandingMapViewModel.HostLandingEvent.ReloadEvent) {
            showEmptyHeader()
        }
    }

    /**
     * Acts only when there are no search results. It keeps the empty header's first component,
     * replaces its dates with the 7- and 8-day span, and passes the result through
     * applyDefaultRegion before setting it as the top filter.
     */
    fun showEmptyHeader() {
        if (hostViewModel.displayItems.isEmpty()) {
            val emptyHeader = TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY
            hostViewModel.setTopFilter(
                SearchCalendarViewModel.RegionDefaults.applyDefaultRegion(
                    emptyHeader.copy(
                        emptyHeader.component1(),
                        getDateAfterDays(7),
                        getDateAfterDays(8)
                    )
                ), true
            )
        }
    }

    /**
     * Lists the landing and host search view models, the sources of the events that handleAction
     * checks.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(landingViewModel, hostViewModel)
    }

    /**
     * The permission result is only logged here; no location fetch is started from this method.
     */
    override fun onPermissionResult(value: Boolean) {
        Logger.verbose("isPermissionGranted -> $value")
    }
}
