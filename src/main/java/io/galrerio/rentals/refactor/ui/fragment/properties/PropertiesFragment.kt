package io.galrerio.rentals.refactor.ui.fragment.properties

import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgsLazy
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.karta.R
import app.databinding.MultiViewBinding2
import delegates.PropertiesListener
import delegates.propertiesAddDelegate
import delegates.propertiesDelegate
import app.directions.GlobalToHostProperties
import app.directions.GlobalToHostPropertiesScore
import app.calendar.views.BaseListFragment
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.ui.view.BottomNavigationView
import io.galrerio.rentals.refactor.ui.view.LoadView
import app.media2.observeAndUnsubscribe
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.ui.ProfileTabsListener
import app.ui.TabHighlighter
import app.viewmodel.MainMenuViewModel.MainMenuAction.ShowBookingAction
import app.viewmodel.MainMenuViewModel.MainMenuAction.ShowCalendarAction
import app.viewmodel.MainMenuViewModel.MainMenuAction.ShowHostMenuAction

/**
 * Lists host properties in two tabs and routes menu actions and results from other screens to
 * navigation or reloads.
 */
class PropertiesFragment: BaseListFragment(), ProfileTabsListener, PropertiesListener {

    /**
     * View binding
     */
    private lateinit var binding: MultiViewBinding2

    /**
     * Arguments for the fragment
     */
    internal val navArguments by NavArgsLazy(PropertiesFragmentArgs::class, FragmentArgumentsProvider(this))

    /**
     * View model for properties specifically
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelLazyFactory(this, ViewModelOwnerProvider(this)))

    /**
     * Main menu view model
     */
    private val activityViewModel by lazy(LazyThreadSafetyMode.NONE, ActivityViewModelLazyFactory(this))

    /**
     * See [BaseListFragment.dataSources]
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel, activityViewModel)

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Load view holding the content
     */
    override fun getContentView() = binding.propertiesLoadView

    /**
     * Adapter for views
     */
    private val listAdapter by lazy {
        // The add row starts a new listing (PropertiesClickAction).
        DelegatingAdapter(
            propertiesDelegate(this),
            propertiesAddDelegate(PropertiesClickAction(this))
        )
    }

    override fun getAdapter() = listAdapter

    /** The names the screen's helpers read. */
    internal val propertiesViewModel get() = viewModel
    internal val listingViewModel get() = activityViewModel

    /**
     * Navigation item highlights
     */
    internal lateinit var tabContainer: TabHighlighter

    /**
     * The header view for navigation
     */
    override fun getTabLayout() = binding.tabLayout

    /**
     * Clean up of this fragment
     */
    override fun onDestroyView() {
        // tabContainer is lateinit, so this throws if onViewCreated never ran. Detaching and
        // clearing happen before super while the binding's views are still reachable.
        tabContainer.detach()
        getContentView().recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Handler for the actions of the data sources
     */
    override fun handleAction(data: ActionEvent) {

        // The base handling runs first for every event, including ones this fragment ignores.
        super.handleAction(data)

        // With no nav controller the action is dropped silently rather than queued.
        val controller = when (data) {

            // Go to the calendar
            is ShowHostMenuAction -> navController ?: return

            // Go to the inbox
            is ShowBookingAction -> navController ?: return

            // Go to the profile
            is ShowCalendarAction -> navController ?: return

            // No action
            else -> return
        }
        // The else branch cannot be reached here, since the first when already returned for every
        // other type.
        controller.navigate(when(data) {
            is ShowHostMenuAction -> ActionOnlyNavDirections(R.id.toCalendar)
            is ShowBookingAction -> ActionOnlyNavDirections(R.id.toInbox)
            is ShowCalendarAction -> ActionOnlyNavDirections(R.id.globalToProfile)
            else -> return
        })
    }

    /**
     * Whether the first tab is selected
     */
    override fun hasNoProperties(): Boolean {

        val index = viewModel.tabIndex.value

        // A null tab index (nothing emitted yet) gives false, as does any tab other than the
        // first.
        return index != null && index == INITIAL_TAB
    }

    /**
     * Inflates the view and binds its children
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?): View?
    {
        // Precondition is a combined view
        val allViews = inflater.inflate(R.layout.fragment_properties, parent, false)

        // First is the bottom navigation view
        var id = R.id.bottom_navigation

        // The views are looked up in order, and id is reassigned before each lookup. On failure,
        // id names the first missing view.
        val button = ViewBindings.findChildViewById<BottomNavigationView>(allViews, id)
        if (button != null) {

            // Second is the loading view
            id = R.id.properties_load_view

            val view = ViewBindings.findChildViewById<LoadView>(allViews, id)
            if (view != null) {

                // Third is the tab layout
                id = R.id.tab_layout

                val tabLayout = ViewBindings.findChildViewById<TabLayout>(allViews, id)
                if (tabLayout != null) {

                    // All views were found
                    binding = MultiViewBinding2(
                        allViews as ConstraintLayout,
                        button,
                        view,
                        tabLayout,
                        1)

                    return binding.root
                }
            }
        }
        // For example, if the tab layout is missing, id still holds R.id.tab_layout, and its
        // resource name goes into the message.
        val name = allViews.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }

    /**
     * Sets up tabs, bottom navigation and observers after the view is created
     */
    override fun onViewCreated(view: View, savedState: Bundle?) {

        // The base setup runs before the tabs and observers are wired.
        super.onViewCreated(view, savedState)

        viewModel.also {

            // List of tabs
            val array = arrayOf(

                // Listed
                R.string.properties_type_listed,

                // In progress
                R.string.properties_type_in_progress
            )

            // Create a tab bar helper
            tabContainer = TabHighlighter(this, it).apply {

                // Set its titles and tab layout
                setTabTitles(array, R.layout.view_tab_layout_normal)
            }

            val isVisible = true

            val recyclerScroll = true

            val loadSize = 1

            // Set up the bottom navigation
            (binding.firstView as BottomNavigationView).setItems(isVisible,recyclerScroll,loadSize, PageSelectedHandler(this))

            // Handle the property publish result
            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Any>(
                "property publish")?.observe(

                viewLifecycleOwner,
                LiveDataObserverAdapter(RemoveItemHandler(this) as (Any?) -> Unit)
            )

            // Handle the update result
            navController?.observeAndUnsubscribe(
                "update",
                viewLifecycleOwner,
                PropertiesFragmentReloadLambda(this)
            )

            // This is registered last so the tab highlighter and bottom navigation exist before
            // the first index is delivered.
            it.tabIndex.observe(viewLifecycleOwner, LiveDataObserverAdapter(TabSelectLambda(this) as (Any?) -> Unit))
        }
    }

    /**
     * Navigates with [GlobalToHostProperties] for the given item
     */
    override fun openPropertyDetails(item: ApartmentDetailsHeaderItem) {

        // Get navigation controller
        navController?.apply {

            // Navigate to details of the apartment
            navigate(GlobalToHostProperties(item))
        }
    }

    override fun refresh() {

        // Reload the properties
        viewModel.refresh(true)
    }

    /**
     * Navigates with [GlobalToHostPropertiesScore] for the given item
     */
    override fun openPropertyEdit(item: ApartmentDetailsHeaderItem) {

        // If there is no nav controller, nothing happens.
        navController?.navigate(
            GlobalToHostPropertiesScore(
                item))
    }

    override fun onRefreshComplete() {
    }

    companion object {

        /**
         * Index of the first tab
         */
        private const val INITIAL_TAB = 0
    }
}
