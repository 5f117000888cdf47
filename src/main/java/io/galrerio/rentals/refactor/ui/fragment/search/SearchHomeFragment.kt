/*
 * Runs the rental search home screen. It holds a full-height hero area, a switch toggle, a list
 * fed by SearchHomeViewModel, and a bottom menu of three or four text items that is rebuilt on
 * every resume. User taps and the action events of three view models all end in navigation calls.
 * Most of these go through takeClick, which shares one lastClickTime stamp and so blocks a second
 * navigation for two seconds. The header selection held by SearchCalendarViewModel is the search
 * request: switch and date defaults are applied to it before it goes to the search or filter
 * screens.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import callbacks.DelegatingAdapter
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import com.karta.R
import com.karta.databinding.FragmentSearchHomeBinding
import app.ui.delegates.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as fragmentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as fragmentViewModelFixed
import org.koin.core.parameter.parametersOf
import directions.GlobalToHost
import app.directions.GlobalToSearch
import app.media2.observeAndUnsubscribe as addObserver
import app.calendar.views.BaseFragment
import io.galrerio.rentals.refactor.data.ListingItemBig
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.utils.profile.AccountType
import app.listeners.ToSwitchLandingAction
import app.listeners.ToLoginAction
import app.listeners.SearchHeroImageSetter
import app.listeners.SearchHomeSwitchToggle
import app.navigation.search.ActionToSuccessPromo
import app.navigation.search.ToFilter
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.viewmodel.MainMenuViewModel
import app.viewmodel.PromoCodeViewModel
import app.viewmodel.SearchCalendarViewModel
import app.viewmodel.SearchHomeViewModel
import app.viewmodel.SearchResultViewModel
import views.onSingleClick
import views.setVisible

/**
 * Besides the menu actions, it serves as the OnSelectListener, overriding onHostClick,
 * navigateToHost and shareApp.
 */
class SearchHomeFragment : BaseFragment(), OnSelectListener {
    lateinit var binding: FragmentSearchHomeBinding
    /**
     * Milliseconds of the last accepted navigation. It starts at 0, so the first check always
     * passes because the current time minus 0 is far above 2000.
     */
    private var lastClickTime = 0L


    /**
     * Built once per fragment instance, on first use in onViewCreated, so the same adapter is
     * reattached whenever the view is recreated. Its items are replaced from resultData.
     */
    private val adapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            AdapterDelegate(
                TopPerfectHeadBinder, HomePagePerfectDestinationsFilter,
                EmptyBindingConfigurer, HeaderLayoutInflater
            ),
            AdapterDelegate(
                SearchTopPerfectBigViewBinder,
                ListingItemBigPredicate, ListingItemBigDelegate(SearchHomeBigListingClickFunction(this)),
                ParentLayoutInflaterFactory
            ),
            AdapterDelegate(
                SearchTopPerfectBinder, ListingItemMatcher,
                ListingItemBinder3(SearchHomeListingClickFunction(this)), ParentInflaterFactory32
            ),
            AdapterDelegate(
                SearchTopHostingInflater, HomePageHostMatcher,
                HomeSearchBinder(this), ParentViewInflaterTwo2
            ),
            AdapterDelegate(
                SearchTopFaqInflater, HomePageHowWorksMatcher,
                SearchClickBinder(SearchHomeOpenKartaFaqFunction(this)), ParentViewInflaterAlt3
            )
        )
    }


    /**
     * Koin's viewModel scopes this model to the fragment, with a null parameter. The JvmName
     * renames the generated getter so it does not clash with the public getTopSearchViewModel() on
     * the JVM.
     */
    @get:JvmName("topSearchViewModelValue")
    private val topSearchViewModel: SearchCalendarViewModel by fragmentViewModelFixed { parametersOf(null) }
    /**
     * sharedViewModel scopes this model to the activity. The JvmName avoids a clash with
     * getSearchHomeViewModel().
     */
    @get:JvmName("searchHomeViewModelValue")
    private val searchHomeViewModel: SearchHomeViewModel by fragmentViewModel()
    /**
     * Fragment-scoped. Here it is only used as a data source, so its events reach handleAction.
     */
    private val sessionViewModel: PromoCodeViewModel by fragmentViewModelFixed()
    /**
     * Activity-scoped. The JvmName avoids a clash with getNavigationViewModel().
     */
    @get:JvmName("navigationViewModelValue")
    private val navigationViewModel: MainMenuViewModel by fragmentViewModel()

    private fun getSearchHomeViewModel(): SearchHomeViewModel {
        return searchHomeViewModel
    }

    /** The home's own model, under the name the shared click hub reads. */
    val viewModel get() = searchHomeViewModel

    fun getTopSearchViewModel(): SearchCalendarViewModel {
        return topSearchViewModel
    }

    /**
     * Activity-scoped. requestSearchDates sets its isFirstLoad flag before navigating to search.
     */
    private val searchStateViewModel: SearchResultViewModel by fragmentViewModel()

    /**
     * These three models feed handleAction. topSearchViewModel is not listed, so it emits nothing
     * into handleAction.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(
            getSearchHomeViewModel(),
            sessionViewModel,
            navigationViewModel
        )

    /**
     * Closes the activity on back press
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Nothing happens when the fragment is detached and activity is null.
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }


    /**
     * Handles actions emitted by the data sources
     */
    override fun handleAction(data: ActionEvent) {
        // The base class handles the event first; the branches below only add screen-specific
        // reactions.
        super.handleAction(data)
        if (data is SearchHomeViewModel.SearchHomeEvent.EmptyEvent) {
            // Scrolls to the screen height minus 80dp, which leaves the last 80dp of the
            // full-height hero at the top. For example, at 1920px height and density 3, 80dp is
            // 240px, so scrollY is 1680.
            val h_ = context?.resources?.displayMetrics?.heightPixels ?: 0
            val sy = h_ - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 80f, requireContext().resources.displayMetrics
            ).toInt()
            binding.scrollView.scrollY = sy
            // Posted, so the list is reset to its first row only after pending layout has run.
            binding.rvList.post { makeTopOfList() }
        } else if (data is SearchHomeViewModel.SearchHomeEvent.ShowSuccessPromoDialog) {
            // Stamps lastClickTime, so the two-second block in isClickAllowed also starts when
            // the promo dialog opens.
            lastClickTime = System.currentTimeMillis()
            // The discount percent from the event is passed on to the promo destination.
            navController?.navigate(ActionToSuccessPromo(data.percent))
        } else if (data is MainMenuViewModel.MainMenuAction.NavigateSearch) {
            // A listing chosen from the menu model becomes the search region, and a search starts
            // from it.
            this.setRegionFromListing(data.item)
        } else if (data is MainMenuViewModel.MainMenuAction.ShowInboxAction) {
            // takeClick stamps the time before navController is checked, so a missing controller
            // still uses up the two-second window. Each menu action's destination is fixed by the
            // id given here.
            if (takeClick())
                navController?.navigate(ActionOnlyNavDirections(R.id.toTrips)) ?: return
        } else if (data is MainMenuViewModel.MainMenuAction.ShowBookingAction) {
            if (takeClick())
                navController?.navigate(ActionOnlyNavDirections(R.id.toInbox)) ?: return
        } else if (data is MainMenuViewModel.MainMenuAction.ShowCalendarAction) {
            if (takeClick())
                navController?.navigate(ActionOnlyNavDirections(R.id.toProfile)) ?: return
        } else if (data is MainMenuViewModel.MainMenuAction.ShowHostMenuAction) {
            if (takeClick())
                navController?.navigate(ActionOnlyNavDirections(R.id.toCalendar)) ?: return
        } else if (data is MainMenuViewModel.MainMenuAction.ShowHostCalendarAction) {
            if (takeClick())
                navController?.navigate(GlobalToHost(false)) ?: return
        } else if (data is MainMenuViewModel.MainMenuAction.ShowDetailsAction) {
            if (takeClick())
                navController?.navigate(ToLoginAction(0)) ?: return
        } else if (data is MainMenuViewModel.MainMenuAction.ShowLoginAction) {
            // No takeClick here, because navigateToHost runs its own check.
            navigateToHost()
            return
        } else if (data is MainMenuViewModel.MainMenuAction.NoOpAction) {
            // Reloads the home content from the empty header item, with the flag set to true.
            getSearchHomeViewModel().loadData(
                TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY, true
            )
        } else if (data is SearchHomeViewModel.SearchHomeEvent.NoPromoEvent) {
            // This only reads the window and does not stamp lastClickTime, so it does not block
            // the next navigation.
            if (isClickAllowed()) {
                navigationViewModel.onListingClicked(0, getSearchHomeViewModel().createEmptyState())
            }
        }
    }

    /**
     * Copies the current selection with the listing's region. If no selection exists, the safe
     * call passes null. requestSearchDates then reads headerSelection again and sees whatever
     * updateHeaderItem left.
     */
    fun setRegionFromListing(big: ListingItemBig) {
        getTopSearchViewModel().updateHeaderItem(
            getTopSearchViewModel().headerSelection.value?.copy(
                region = big.regionItem
            )
        )
        requestSearchDates()
    }

    fun requestSearchDates() {
        // With no selection it stops before any default is applied. Otherwise the default region
        // is filled in first.
        var searchItem =
            getTopSearchViewModel().headerSelection.value ?: return
        searchItem = SearchCalendarViewModel.RegionDefaults.applyDefaultRegion(searchItem)


        // isFirstLoad is set only when the click is accepted, just before navigating.
        if (takeClick()) {
            searchStateViewModel.isFirstLoad = true
            // When both dates are set, the item goes as it is. If either is missing, default dates
            // are applied after the switch filter.
            if (searchItem.checkOut != null && searchItem.checkIn != null) {
                val _searchItem = withSwitchFilter(searchItem)

                navController?.navigate(GlobalToSearch(_searchItem, false)) ?: return
            } else {
                val _searchItem = withSwitchFilter(searchItem)
                navController?.navigate(
                    GlobalToSearch(TopSearchHeaderItem.setDefaultDatesTopFilter(
                        _searchItem
                    ), false)
                ) ?: return
            }
        }
    }

    /**
     * Selects the switch filter item that matches the current switch state
     */
    private fun withSwitchFilter(searchItem: TopSearchHeaderItem): TopSearchHeaderItem {
        // Only an explicit false picks single_stays_only; true or null picks
        // single_stays_and_switches. Every item is rewritten so that only the one whose code
        // matches is selected. With state false and items [single_stays_only,
        // single_stays_and_switches], only the first ends up selected. If no code matches, none is
        // selected.
        val switchFlag = if (getSearchHomeViewModel().switchStateData.value == false)
            "single_stays_only"
        else "single_stays_and_switches"

        return searchItem.copy(
            filterData = searchItem.filterData.copy(
                switchSingleItem = searchItem.filterData.switchSingleItem.copy(
                    items = searchItem.filterData.switchSingleItem.items.map { it.copy(selected = it.code == switchFlag) })
            )
        )
    }

    /**
     * Reached from the "show search result switch" result after the header is updated. It opens
     * the filter screen with the switch filter applied.
     */
    private fun submitSearchResults() {
        val _searchItem =
            getTopSearchViewModel().headerSelection.value ?: return
        if (takeClick()) {
            navController?.navigate(
                ToFilter(withSwitchFilter(_searchItem), false, false)
            ) ?: return
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned here; any use before onCreateView throws, because it is lateinit.
        return FragmentSearchHomeBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }


    override fun onResume() {
        super.onResume()

        // Refreshed from userService on each resume, so the menu follows a login or logout that
        // happened on another screen.
        val isAuthorized = navigationViewModel.isAuthorized
        isAuthorized.value = navigationViewModel.userService
            .userAuthorized()

        // Signed in gives four labels: host calendar, host properties, messages, profile for a
        // HOST, otherwise search, booking, messages, profile. Signed out gives three: search,
        // become host, and the not-logged-in button.
        var lastItem: Int
        val items = mutableListOf<Int>()
        if (isAuthorized.value == true) {
            items.add(
                when (navigationViewModel.accountType.value) {
                    AccountType.HOST -> R.string.view_navigation_host_calendar
                    else -> R.string.search_title
                }
            )
            items.add(
                when (navigationViewModel.accountType.value) {
                    AccountType.HOST -> R.string.view_navigation_host_properties
                    else -> R.string.view_navigation_booking
                }
            )
            items.add(
                R.string.view_navigation_messages
            )
            lastItem = R.string.view_navigation_profile
        } else {
            items.add(
                R.string.search_title
            )
            items.add(
                R.string.profile_menu_item_become_host
            )
            lastItem = R.string.trip_list_not_logged_btn
        }
        items.add(lastItem)

        // Tags hold the positions that switchScreen passes on. They are set before the listeners,
        // which cast them back to Int.
        binding.item1.tag = 0
        binding.item2.tag = 1
        binding.item3.tag = 2
        binding.item4.tag = 3

        binding.item1.setText(items[0])
        binding.item2.setText(items[1])
        binding.item3.setText(items[2])

        binding.item1.onClick(::switchScreen)
        binding.item2.onClick(::switchScreen)
        binding.item3.onClick(::switchScreen)

        // item4 gets a listener even when it is hidden below.
        binding.item4.onClick(::switchScreen)

        val windowColor: Int
        // Size 4 happens only when signed in: item4 is shown and item3 is white. With three items,
        // item4 is hidden and item3, now the last one, turns green.
        if (items.size == 4) {
            binding.item4.setText(items[3])
            binding.item4.setVisible(true)
            windowColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
            binding.item3.setTextColor(windowColor)
        } else {
            windowColor = ContextCompat.getColor(requireContext(), R.color.colorNavigationGreen)
            binding.item3.setTextColor(windowColor)
            binding.item4.setVisible(false)
        }
    }

    private fun View.onClick(cb: (Int) -> Unit) {
        // The tag is read at click time; a non-Int tag would throw ClassCastException.
        this.setOnClickListener { cb(this.tag as Int) }
    }

    private fun switchScreen(position: Int) {
        // Passes the menu position with null where listing data would go.
        navigationViewModel.onListingClicked(position, null)
    }

    companion object{
        const val ZERO = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutParams = binding.heroLayout.layoutParams
        // The hero is as tall as the screen, so the list starts below the first screenful. Height
        // is 0 when there is no context.
        layoutParams.height = context?.resources?.displayMetrics?.heightPixels ?: ZERO
        binding.heroLayout.layoutParams = layoutParams

        // Reloads only when the calendar model's selection differs in content from the one the
        // home model holds. The home model then stores that selection either way.
        getTopSearchViewModel().headerSelection.value?.also {
            if (getSearchHomeViewModel().topSearchHeader.content() != it.content()) {
                getSearchHomeViewModel().loadData(it, false)
            }
            getSearchHomeViewModel().topSearchHeader = it
        }

        binding.shareApp.setOnClickListener { shareApp() }

        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(context)

        binding.switchItem.setVisible(true)
        binding.switchInfo.setVisible(true)

        binding.scrollView.setOnScrollChangeListener(this::handleScroll)
        binding.switchItem.setOnClickListener { switchItem() }
        binding.switchInfo.onSingleClick { navController?.navigate(ToSwitchLandingAction()) }

        binding.searchBar.setOnClickListener { requestSearchDates() }

        binding.switchToggle.setOnClickListener { switchItem() }

        // Tied to viewLifecycleOwner, so the finish-on-back behavior is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressedCallback
        )

        // A returned filter keeps the calendar model's current region, or EMPTY_REGION when there
        // is none, so it never changes the region.
        navController?.addObserver<TopSearchHeaderItem>(
            "search top filter", viewLifecycleOwner
        ) { item ->
            getSearchHomeViewModel().loadData(
                item.copy(
                    region = getTopSearchViewModel().headerSelection.value?.region
                        ?: RegionItem.EMPTY_REGION
                ), true
            )
        }

        navController?.addObserver<Unit>(
            "show become host", viewLifecycleOwner
        ) {
            // Same call as NoPromoEvent, but without the click-window check.
            navigationViewModel.onListingClicked(0, getSearchHomeViewModel().createEmptyState())
        }

        navController?.addObserver<TopSearchHeaderItem>(
            "show search result switch", viewLifecycleOwner
        ) {
            // The header is updated first, because submitSearchResults reads it back from
            // headerSelection.
            getTopSearchViewModel().updateHeaderItem(it)
            submitSearchResults()
        }

        // The adapter's whole item list is replaced on each emission.
        getSearchHomeViewModel().resultData.observe(viewLifecycleOwner) { items ->
            adapter.items = items
        }

        getSearchHomeViewModel().imageUrlData.observe(viewLifecycleOwner, SearchHeroImageSetter(this))

        getSearchHomeViewModel().switchStateData.observe(viewLifecycleOwner, SearchHomeSwitchToggle(this))
    }

    private fun makeTopOfList() {
        binding.rvList.scrollToPosition(0)
    }

    override fun onHostClick() {
        navigateToHost()
    }

    private fun switchItem() {
        // Asks for the opposite of the model's current isSwitch and passes the hero image view
        // along.
        getSearchHomeViewModel().updateSwitchState(binding.heroImage, !getSearchHomeViewModel().isSwitch)
    }

    override fun navigateToHost() {
        if (takeClick()) {
            val svc = getSearchHomeViewModel().userUtilService
            // Signed-out users, or those whose account is USER_EMPTY, get the new-host flow.
            // Otherwise the account type is set to HOST before the host screen opens.
            if (!svc.userAuthorized() || svc.currentAccount() == ProfileAccountData.Profile.USER_EMPTY) {
                navController?.navigate(ActionOnlyNavDirections(R.id.globalToHostNew)) ?: return
            } else {
                navigationViewModel.setAccountType(AccountType.HOST)
                navController?.navigate(GlobalToHost(false)) ?: return
            }
        }
    }

    private fun handleScroll(
        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
    }

    override fun shareApp() {
        val builder = ShareCompat.IntentBuilder(requireActivity())
        builder.setType("text/plain")
        // Shares plain text built from the url string resource plus "/host", through the system
        // chooser.
        builder.setText(requireContext().getString(R.string.url) + "/host")
        builder.startChooser()
    }

    /**
     * Navigation is allowed only 2 seconds after the last navigation
     */
    fun isClickAllowed(): Boolean {
        // The comparison is strict. With lastClickTime at 10000, a check at 12000 fails and one at
        // 12001 passes. The check never changes lastClickTime.
        return System.currentTimeMillis() - lastClickTime > 2000
    }

    private fun takeClick(): Boolean {
        // Checks the window and, only on success, stamps the time, so the next two seconds of
        // navigations are blocked.
        if (!isClickAllowed()) return false
        lastClickTime = System.currentTimeMillis()
        return true
    }

    /**
     * Private and has no callers here; its name is why navigationViewModel needs the JvmName.
     */
    private fun getNavigationViewModel(): MainMenuViewModel = navigationViewModel
}
