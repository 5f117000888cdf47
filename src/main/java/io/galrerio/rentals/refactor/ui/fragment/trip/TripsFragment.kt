/*
 * Shows the trips screen, with a list run by the base list fragment, a separate current-trips
 * list, trip tabs and a bottom navigation bar. Its overrides give the base class a two-column grid
 * layout manager and the header adapter, and a trips view model and a main-menu view model feed
 * it. onCreateView stores the binding, and onViewCreated then uses that binding to set up the
 * adapters, tab handling, observers and a reload on a navigation "update" result. Main-menu
 * actions and the empty-state action become navigation, and retrying after an error reloads the
 * trips.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.karta.R
import com.karta.databinding.FragmentTripsBinding
import app.ui.delegates.CurrentTripInflater
import app.ui.delegates.ListItemInflater2
import app.ui.delegates.ParentViewInflater32
import app.ui.delegates.TripCardBinder
import app.ui.delegates.TripClickDelegate
import app.ui.delegates.TripItemFilter
import app.ui.delegates.TripItemMatcher
import app.ui.delegates.TripItemViewBinder
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegateList
import app.media2.observeAndUnsubscribe as observe
import app.calendar.views.BaseListFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.galrerio.rentals.refactor.utils.profile.AccountType
import app.viewmodel.MainMenuViewModel
import androidx.navigation.ActionOnlyNavDirections
import app.directions.GlobalToSearch
import app.ui.ProfileTabsListener
import app.ui.TabHighlighter
import app.navigation.TripsListUpdateLambda
import app.navigation.TripsBackNavigationLambda
import app.navigation.TripsTabSelectLambda
import app.navigation.TripsReloadLambda
import app.navigation.search.ToLogin
import app.directions.GlobalToMain
import app.trips.viewmodel.TripsViewModel
import uicallbacks.BaseListStateView
import navigation.getNavController

class TripsFragment : BaseListFragment(), ProfileTabsListener {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the view model is resolved on first use and that
     * first use must not race between threads.
     */
    private var tripsViewModelLazy =
        lazy(LazyThreadSafetyMode.NONE) { getViewModel<TripsViewModel>() }
    var sessionViewModelLazy =
        lazy(LazyThreadSafetyMode.NONE) { getViewModel<MainMenuViewModel>() }
    lateinit var binding: FragmentTripsBinding

    override fun getDataSources(): Array<BaseViewModel> {
        // Both the trips view model and the main-menu view model are handed to the base class as
        // data sources.
        return arrayOf(getTripsViewModel(), sessionViewModelLazy.value)
    }

    private val headerAdapterLazy =
        lazy {
            // This adapter is returned by getAdapter for the base list, and trip taps go through
            // OpenTripDetailsRef with this fragment.
            DelegatingAdapter(
                AdapterDelegateList(
                    TripItemViewBinder, TripItemFilter,
                    TripCardBinder(OpenTripDetailsRef(this)), ParentViewInflater32
                )
            )
        }

    override fun getAdapter() = headerAdapterLazy.value

    val tripsAdapterLazy =
        lazy {
            // This adapter serves the current-trips list set up in onViewCreated, and its taps go
            // through OpenTripDetailsCopyRef.
            DelegatingAdapter(
                AdapterDelegateList(
                    CurrentTripInflater, TripItemMatcher,
                    TripClickDelegate(OpenTripDetailsCopyRef(this)), ListItemInflater2
                )
            )
        }

    override fun handleAction(data: ActionEvent) {
        // The base class handles the event first; only the main-menu actions below add navigation
        // here.
        super.handleAction(data)
        when (data) {
            is MainMenuViewModel.MainMenuAction.NavigateSearchTop -> getNavController()?.navigate(
                GlobalToSearch(data.item, false)
            )
            is MainMenuViewModel.MainMenuAction.ShowBookingAction -> getNavController()?.navigate(
                ActionOnlyNavDirections(R.id.toInbox)
            )
            is MainMenuViewModel.MainMenuAction.ShowHostMenuAction -> getNavController()?.navigate(
                ActionOnlyNavDirections(R.id.toCalendar)
            )
            is MainMenuViewModel.MainMenuAction.ShowHostCalendarAction -> getNavController()?.navigate(
                ActionOnlyNavDirections(R.id.globalToCalendar)
            )
            is MainMenuViewModel.MainMenuAction.ShowCalendarAction -> getNavController()?.navigate(
                ActionOnlyNavDirections(R.id.globalToProfile)
            )
        }
    }

    lateinit var tabContainer: TabHighlighter

    override fun onDestroyView() {
        super.onDestroyView()
        // The highlighter is created in onViewCreated, so the one for each view is detached when
        // that view is destroyed.
        tabContainer.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which runs before this method.
        binding.currentTrips.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tripsAdapterLazy.value
        }
        // the collapsing header starts with no height
        binding.collapsingToolbar.run {
            val param = layoutParams
            param.height = 0
            layoutParams = param
        }
        tabContainer = TabHighlighter(this, getTripsViewModel())
        // Tabs are shown only to authorized users and are removed from the layout otherwise.
        val tabVisibility = if(getTripsViewModel().userUtilService.userAuthorized())View.VISIBLE else View.GONE
        binding.tripsTabLayout.visibility = tabVisibility
        // Trips load on every view creation, not only the first.
        getTripsViewModel().reloadTrips()
        // reload when another screen reports an "update" result
        getNavController()?.observe("update", viewLifecycleOwner, TripsReloadLambda(this))
        // The second argument is true only when the session's account type is HOST, so a null
        // account type counts as not a host.
        binding.bottomNavigation.setItems(
            true,
            (sessionViewModelLazy.value.accountType.value == AccountType.HOST),
            1,
            TripsBackNavigationLambda(this))
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed rather
        // than when the fragment is.
        getTripsViewModel().trips.observe(viewLifecycleOwner, TripsListUpdateLambda(this))
        getTripsViewModel().currentPage.observe(viewLifecycleOwner, TripsTabSelectLambda(this))
    }

    override fun onEmptyAction() {
        // Authorized users go to the main screen, and everyone else goes to login.
        if (getTripsViewModel().userUtilService.userAuthorized()) getNavController()?.navigate(
            GlobalToMain(1)
        ) else getNavController()?.navigate(
            ToLogin(0)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, binds the view, and keeps the binding
        // before returning its root view.
        return inflater.inflate(R.layout.fragment_trips, container, false).let {
            FragmentTripsBinding.bind(it)
        }.also {
            binding = it
        }.root
    }

    override val listViewModel: BaseViewModel get() = getTripsViewModel()

    /**
     * A two-column grid; the current-trips list uses its own linear layout instead.
     */
    override fun createLayoutManager() = GridLayoutManager(context, 2)

    /**
     * Gives public access to the same lazily resolved trips view model.
     */
    val tripsViewModel get() = getTripsViewModel()

    // Its JVM name would clash with the getter of tripsViewModel.
    @JvmName("tripsViewModelValue")
    private fun getTripsViewModel(): TripsViewModel {
        return tripsViewModelLazy.value
    }

    override fun getContentView(): BaseListStateView {
        return binding.tripsLoadView
    }

    /**
     * Retrying after an error reloads the trips the same way the view setup does.
     */
    override fun onErrorRetry() = reloadTrips()

    fun reloadTrips() {
        getTripsViewModel().reloadTrips()
    }

    override fun getTabLayout(): TabLayout {
        return binding.tripsTabLayout
    }
}
