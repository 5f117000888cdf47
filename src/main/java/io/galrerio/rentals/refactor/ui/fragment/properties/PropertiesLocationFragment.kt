/*
 * Hosts the screen where a host edits a listing's location: an osmdroid map, an address form, a
 * country picker and a neighborhood description. It takes the listing model shared across the host
 * properties navigation graph and builds its own location model from that listing's id, address
 * and neighborhood. Pressing save sends UPDATE_LOCATION_AND_EXIT_ACTION to the location model.
 * handleAction then reacts to the events that follow: it pushes the data into the listing model
 * and, once the listing update reports exit, returns a result to the previous screen and pops
 * back. The map's pause, resume and detach calls follow the fragment's lifecycle.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.properties.HostAddressViewModel
import app.calendar.views.BaseFragment
import com.karta.R
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.databinding.AbstractLocationBinding
import app.media2.observeAndUnsubscribe
import app.media2.putSavedValue as putPersistedValue
import app.media2.resolveAttrData as resolveAttrColor
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.data.common.action.UpdateLocationAction
import io.galrerio.rentals.refactor.data.common.action.become_host.AddressAction
import app.viewmodel.HostLandingViewModel
import app.ui.MapCenterListener
import maps.configureTiles
import navigation.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import lookup.resolveViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.osmdroid.config.Configuration
import app.calendar.util.TextChangeWatcher

open class PropertiesLocationFragment : BaseFragment() {

    // Shared by the screens of the host properties navigation graph
    open val listingViewModel: HostLandingViewModel by lazy {
        // Taking the store from the graph's back stack entry gives every fragment in
        // host_properties_graph the same HostLandingViewModel instance. getBackStackEntry throws
        // if that graph is not on the back stack.
        val viewModelStore =
            findNavController().getBackStackEntry(R.id.host_properties_graph)
        resolveViewModel(viewModelStore, HostLandingViewModel::class)
    }

    /**
     * The parameters are read only when the model is first created. Because of the `!!`,
     * listingLiveData must already hold a listing the first time locationViewModel is touched, or
     * this throws a NullPointerException.
     */
    private val locationViewModel: HostAddressViewModel by viewModel {
        parametersOf(
            listingViewModel.listingLiveData.value!!.listingId,
            listingViewModel.listingLiveData.value!!.listing.address,
            listingViewModel.listingLiveData.value!!.listing.neighborhood
        )
    }

    internal lateinit var binding: AbstractLocationBinding

    /** The screen's own model, under the name its helpers read (BaseFragment's viewModel is private). */
    internal val viewModel get() = locationViewModel

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The osmdroid configuration is loaded from the default preferences before inflation, so
        // the map view in the layout is created with it.
        Configuration.getInstance().load(context, prefs)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_properties_location, container, false
        )
        return binding.root
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        when (data) {
            is AddressAction -> {
                // With no nav controller, the listing update is skipped as well, not only the
                // navigation.
                navController?.let { navController ->
                    listingViewModel.updateListingData(data.listing)
                    // The new address is handed back under "listing_address" before popping, so
                    // the screen underneath can read it.
                    navController.putPersistedValue("listing_address", data.listing.listing.address)
                    navController.popBackStack()
                }
            }

            UpdateLocationAction.UPDATE_LOCATION_AND_OPEN_COUNTRY -> {
                navController?.let { navController ->
                    navigateTo(R.id.toSelectCountry, navController)
                }
            }

            is UpdateLocationAction.Companion.UPDATE_LOCATION_WITH_DATA -> {
                // The listing model gets UPDATE_LISTING_AND_EXIT_ACTION as its follow-up event.
                // When that event comes back, the branch below closes the screen.
                listingViewModel.updateListing(
                    data.hostListingData,
                    1,
                    UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION
                )
            }

            // This is the last step of the save chain: it sets the "update" flag for the previous
            // screen, then pops.
            UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION -> {
                navController?.let { navController ->
                    navController.putPersistedValue("update", true)
                    navController.popBackStack()
                }
            }
        }
    }

    /**
     * Each item of menu_save gets a title re-tinted with the theme's colorPrimary. The span covers
     * the whole title text, from 0 to its length, with no span flags.
     */
    public override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        val context = requireContext()
        val attr = R.attr.colorPrimary
        val primaryColor = context.resolveAttrColor(attr)
        val size = menu.size()
        for (i in 0 until size) {
            val mi = menu.getItem(i)
            val mTitle = SpannableString(menu.getItem(i).title.toString())
            val mFlags = 0
            mTitle.setSpan(
                ForegroundColorSpan(primaryColor), 0, mTitle.length, mFlags
            )
            mi.title = mTitle
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initObservers() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even though the fragment lives on.
        locationViewModel.selectedCountry.observe(viewLifecycleOwner, CountryObserver(this))
        listingViewModel.listingLiveData.observe(
            viewLifecycleOwner, NeighborhoodObserver(this)
        )

        locationViewModel.secondaryState.observe(
            viewLifecycleOwner, LocationStateObserver(this)
        )
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast assumes the host activity is an AppCompatActivity and throws otherwise.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar.toolBar)
        setHasOptionsMenu(true)

        //Navigation icon and exit
        navController?.let { navController ->
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            binding.toolbar.toolBar.setupWithNavController(navController, appBarConfiguration)
            val context = requireContext()
            val icon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back)
            binding.toolbar.toolBar.setNavigationIcon(icon)
        }

        // Map moves are passed to MapCenterListener together with a callback that reaches back
        // into this fragment.
        binding.map.apply {
            setMultiTouchControls(true)
            configureTiles()
            addMapListener(
                MapCenterListener(LocationMapReadyCallback(this@PropertiesLocationFragment), this)
            )
        }

        // The form and the map center both start from the address held by the location model.
        binding.fullAddress.setAddress(locationViewModel.address)

        binding.map.controller.setCenter(locationViewModel.address.location.geoPoint)

        binding.fullAddress.container = locationViewModel

        binding.map.setOnTouchListener(LocationTouchListener(this))

        // This receives the country chosen on the toSelectCountry screen, which is opened from the
        // UPDATE_LOCATION_AND_OPEN_COUNTRY branch.
        navController?.let { navController ->
            navController.observeAndUnsubscribe(
                "COUNTRY", viewLifecycleOwner, CountrySelectLambda(this)
            )
        }

        initObservers()
    }

    internal val textWatcher = object : TextChangeWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?, start: Int, before: Int, count: Int
        ) {
            // Empty or null text is ignored, so clearing the field leaves the last non-empty
            // description in the model.
            if (s.isNullOrEmpty().not()) {
                val neighborhoodDescription = s.toString()
                locationViewModel.neighborhoodDescription = neighborhoodDescription
            }
        }
    }

    /**
     * Both models are handed to BaseFragment, the screen's own model first.
     */
    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf(locationViewModel, listingViewModel)

    public override fun onDestroyView() {
        super.onDestroyView()

        // The map is detached after super.onDestroyView, while binding still refers to the
        // destroyed view.
        binding.map.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Saving goes through the location model rather than straight to the listing model.
            R.id.action_save -> {
                locationViewModel.onAction(UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION)
            }
        }
        // The super result is returned even for action_save, so the click is not marked as handled
        // here.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        // The map view is paused and resumed along with the fragment, as an osmdroid MapView
        // expects.
        binding.map.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }
}
