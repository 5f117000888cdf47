/*
 * Edits a host listing's title, description, property type, listing type, yes/no status and
 * bedroom and guest counts. It reads three view models: a HostLandingViewModel shared across the
 * host properties graph, and two listing models that Koin builds from that model's current
 * listing. Typed text goes into the edit model on every change. Picker screens opened from here
 * are read back from this entry's saved state on resume. Saving runs through handleAction as a
 * chain: listing first, then allotment, then an "update" flag for the previous screen and
 * navigateUp.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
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
import androidx.lifecycle.Observer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import lookup.resolveViewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import com.karta.R
import app.databinding.PropertyEditBaseBinding
import io.galrerio.rentals.refactor.data.common.action.UpdateAllotmentAction
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.data.search.FilterSelectItem
import java.util.HashSet
import app.properties.HostListingEditViewModel
import app.properties.PropertiesSleepingViewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.util.TextChangeWatcher
import app.media2.resolveAttrData
import app.viewmodel.HostLandingViewModel
import androidx.navigation.fragment.findNavController

open class PropertiesTitleDescriptionFragment : BaseFragment() {

    /**
     * Set in onCreateView; the text watcher, listeners and observers all reach the views through
     * it, so reading it before onCreateView throws.
     */
    lateinit var binding: PropertyEditBaseBinding

    /**
     * Resolved on first access. getViewModelStoreOwner needs host_properties_graph on the
     * NavController's back stack, or it throws.
     */
    open val parentViewModel: HostLandingViewModel by lazy {
        // View model shared by the host properties navigation graph
        val viewModelStore = findNavController().getViewModelStoreOwner(R.id.host_properties_graph)
        resolveViewModel(viewModelStore, HostLandingViewModel::class)
    }

    /**
     * The !! means parentViewModel.listingLiveData must already hold a value when this model is
     * first read, or it throws.
     */
    val listingEditViewModel: HostListingEditViewModel by viewModel() {
        parametersOf(parentViewModel.listingLiveData.value!!)
    }

    /**
     * Built from the same parent listing value as listingEditViewModel; this one backs the
     * counters and the bedrooms label.
     */
    private val listingViewModel: PropertiesSleepingViewModel by viewModel {
        parametersOf(parentViewModel.listingLiveData.value!!)
    }

    /** The screen's edit model, under the name the click hubs read (kind 24 / kind 4). */
    val viewModel get() = listingEditViewModel

    internal val textWatcher = object : TextChangeWatcher {
        // Either field's change sends both fields' full current text, so the edit model always
        // gets title and description together.
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            listingEditViewModel.updateBasicInfo(binding.titleEdit.text.toString(),
                binding.descriptionEdit.text.toString(), null)
        }

        override fun afterTextChanged(editable: Editable?) {}

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    /**
     * Building this array resolves all three models, parentViewModel first, which the other two
     * need for their Koin parameter.
     */
    override fun getDataSources() : Array<BaseViewModel> {
        return arrayOf(parentViewModel, listingEditViewModel,
            listingViewModel)
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        // A save asked of the edit model (HostListingEditViewModel.saveChanges) runs as the save item does.
        if (data is HostListingEditViewModel.SaveChangesAction) {
            // Passes data.useSecondaryLoaded as the last argument, where the save item always
            // passes true.
            parentViewModel.setHostListing(listingEditViewModel.listingLiveData.value, 1,
                UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION, data.useSecondaryLoaded)
        }

        // When UPDATE_LISTING_AND_EXIT_ACTION arrives, this branch saves the allotment as step 2
        // and names UPDATE_ALLOTMENT_AND_EXIT_ACTION, which the next branch answers by leaving.
        // Traced: save item, then setHostListing(listing, 1, UPDATE_LISTING_AND_EXIT_ACTION), then
        // setHostListing(listingData, 2, UPDATE_ALLOTMENT_AND_EXIT_ACTION, true), then navigateUp.
        if (data == UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION) {

            parentViewModel.setHostListing(listingViewModel.listingData.value,
                2,
                UpdateAllotmentAction.UPDATE_ALLOTMENT_AND_EXIT_ACTION,
                true
            )

        } else if (data == UpdateAllotmentAction.UPDATE_ALLOTMENT_AND_EXIT_ACTION) {
            // The "update" flag is left on the screen below, which reloads when it shows again.
            findNavController()?.let {

                // Written before navigateUp, while previousBackStackEntry is still the screen
                // being returned to; after the pop it would name a different entry.
                it.previousBackStackEntry?.savedStateHandle?.set("update", true)
                it.navigateUp()
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)

        // Each save-menu title is rebuilt as a span colored with the theme's colorPrimary over its
        // whole length; an empty title gives a zero-length span.
        val textColor = requireContext().resolveAttrData(R.attr.colorPrimary)

        val itemCount = menu.size()

        for(index in 0 until itemCount) {
            val menuItem = menu.getItem(index)
            val spannable = SpannableString(menu.getItem(index).title.toString())

            spannable.setSpan(ForegroundColorSpan(textColor), 0, spannable.length, 0)

            menuItem.title = spannable
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_properties_title_description, container, false)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId) {
            R.id.action_save -> {

                parentViewModel.setHostListing(listingEditViewModel.listingLiveData.value,
                    1,
                    UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION,
                    true
                )

            }

        }

        // The save item is not consumed here: the result of super is returned for every item,
        // action_save included.
        return super.onOptionsItemSelected(item)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast needs the host activity to be an AppCompatActivity. The toolbar becomes its
        // action bar, so the menu enabled next appears on it.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar.toolBar)

        setHasOptionsMenu(true)

        // Only the graph's start destination counts as top level, so this screen's toolbar shows
        // an up button, which then gets the ic_arrow_back icon.
        findNavController()?.let { navController ->

            binding.toolbar.toolBar.setupWithNavController(navController, AppBarConfiguration(
                HashSet<Int>().apply {
                    add(navController.graph.findStartDestination().id)
                }))

            binding.toolbar.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        // Each picker gets propertyDetailTitleDescription as its first argument, the same
        // destination whose saved state the resume observer below reads.
        binding.propertyTypeEdit.setOnClickListener {

            findNavController()?.let { navController ->

                val action = HostProperties.ToAddPropertyAction(R.id.propertyDetailTitleDescription,
                    ProductAction.ACTION_ADD_REVIEW
                )
                navController.navigate(action)
            }
        }

                binding.listingTypeEdit.setOnClickListener {

                        findNavController()?.let { navController ->

                val action = HostProperties.ToListingTypeAction(R.id.propertyDetailTitleDescription,
                    SearchAction.ACTION_REVIEW_FILTER
                )
                navController.navigate(action)
            }
        }

        // Yes and no open the same status destination and differ only in the last argument: 1 for
        // yes, 0 for no.
        binding.yesText.setOnClickListener {

            findNavController()?.let { navController ->

                val action = HostProperties.ToListingStatusAction(R.id.propertyDetailTitleDescription,
                    SearchAction.ACTION_ADULT_FILTER, 1
                )
                navController.navigate(action)
            }
        }

        binding.noText.setOnClickListener {

            findNavController()?.let { navController ->

                val action = HostProperties.ToListingStatusAction(R.id.propertyDetailTitleDescription,
                    SearchAction.ACTION_ADULT_FILTER, 0
                )
                navController.navigate(action)
            }
        }

        binding.propertyTypeEdit.setOnClickListener {

            findNavController()?.let { navController ->

                val action = HostProperties.ToAddPropertyAction(R.id.propertyDetailTitleDescription,
                    ProductAction.ACTION_ADD_REVIEW
                )
                navController.navigate(action)
            }
        }

// Both counters report to listingViewModel, so count changes go to the allotment model, not to the
// edit model.
binding.bedroomCounter.setCallBack(listingViewModel)
binding.guestCounter.setCallBack(listingViewModel)

    // getBackStackEntry throws unless propertyDetailTitleDescription is on the back stack.
    findNavController()?.let { navController ->
        val navBackStackEntry = navController.getBackStackEntry(R.id.propertyDetailTitleDescription)

        // Picks up the results that screens opened from here leave in the saved state
        // once this entry is resumed again
        val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME
            &&
            navBackStackEntry.savedStateHandle.contains("filter")
        ) {
            val action = navBackStackEntry.savedStateHandle.get<FilterItem>("filter")
            // If the key is present but holds null, nothing is applied, but the key is still
            // removed.
            action?.let {
                listingEditViewModel.setPropertyStyle(it)
            }

            // Removing the key after use keeps the same choice from being applied again on a later
            // resume.
            navBackStackEntry.savedStateHandle.remove<FilterItem>("filter")
        }

    // Checked separately from "filter", so one resume can apply both a property style and a
    // listing type.
    if (event == Lifecycle.Event.ON_RESUME
        &&
        navBackStackEntry.savedStateHandle.contains("filter select item")
    ) {
        val action = navBackStackEntry.savedStateHandle.get<FilterSelectItem>("filter select item")
        action?.let {
            listingEditViewModel.setListingType(it)
        }

        navBackStackEntry.savedStateHandle.remove<FilterSelectItem>("filter select item")
    }
}

// Add the observer to the back stack entry's lifecycle
navBackStackEntry.lifecycle.addObserver(observer)

// Remove the observer when the view is destroyed
viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_DESTROY) {
        // The back stack entry outlives this view, and every new view adds another observer.
        // Removing it when the view is destroyed leaves at most one observer per view.
        navBackStackEntry.lifecycle.removeObserver(observer)
    }
})
}

        // The emitted value is ignored; the label is read again from bedroomsLabel each time
        // listingData changes.
        listingViewModel.listingData.observe(viewLifecycleOwner, Observer {text ->

            binding.bedroomsSelector.text = listingViewModel.bedroomsLabel
        })

        parentViewModel.secondaryStateLiveData.observe(viewLifecycleOwner, Observer {state ->

            binding.listingSelector.setText(when(state.unitState) {
                // LISTED shows "listing" and UNLISTED shows "unlisted"; any other state clears the
                // text.
                UnitState.LISTED -> {

                    "listing"
                }
                UnitState.UNLISTED -> "unlisted"
                else -> ""
            })
        })
        // A save's progress shows on the toolbar.
        parentViewModel.secondaryStateLiveData.observe(viewLifecycleOwner, ListingStateBinder(this)::invoke)

        listingEditViewModel.listingLiveData.observe(viewLifecycleOwner, Observer{

            // The property type label follows the property style title of the edited listing.
            binding.propertyTypeSelector.setText(it.listing.property_style.title)
        })
        // The listing fills the texts and the yes/no (the watcher then records edits); its allotment fills the counters.
        listingEditViewModel.listingLiveData.observe(viewLifecycleOwner, Observer(ListingDetailsBinder(this)))
        // BathroomOccupancyBinder gets each listingData value, the same source as the bedrooms
        // label observer above.
        listingViewModel.listingData.observe(viewLifecycleOwner, Observer(BathroomOccupancyBinder(this)))
    }
}
