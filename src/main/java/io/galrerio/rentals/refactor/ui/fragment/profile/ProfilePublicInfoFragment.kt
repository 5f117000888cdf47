/*
 * Shows another user's public profile (listings, review scores and reviews) in one list, with tabs
 * chosen by account type and a toolbar that leads back and to a reservations menu. The navigation
 * arguments carry the account id, profile id and type, and these build the Koin view model that
 * feeds the list, the tabs and the error/retry state. onCreateView applies a host or guest theme
 * before inflating, and onViewCreated then wires the toolbar, list and LiveData observers to the
 * view lifecycle. Actions from the view model and results posted by other destinations are turned
 * into navigation calls in handleAction and the observers.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.delegates.ReviewAdapterDelegate
import app.ui.delegates.ReviewItemMatcher
import app.ui.delegates.reviewViewBinder as ReviewViewBinder
import app.ui.delegates.ParentViewInflaterF
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import androidx.navigation.NavArgsLazy
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import com.karta.R
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment as ComponentTaxCalculatorBottomBarFragment
import callbacks.DelegatingAdapter
import app.databinding.ProfilePublicBinding
import app.ui.delegates.ApartmentDetailsHeaderMatcher2
import app.ui.delegates.ApartmentPriceBreakdownBinder
import app.ui.delegates.ItemAttachBinder
import app.ui.delegates.ParentLayoutInflater
import app.ui.delegates.ParentLayoutInflater as ReviewsParentInflater
import app.ui.delegates.ReviewsScoreInflater
import app.ui.delegates.ScoreReviewEntityPredicate
import app.ui.delegates.ViewHolderDelegateInit
import app.directions.GlobalToUserProfile
import app.media2.observeAndUnsubscribe
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.ProfileInfoAction
import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import io.galrerio.rentals.refactor.data.common.action.profile.ApplyNewThemeAction
import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView
import io.galrerio.rentals.refactor.utils.profile.AccountType
import logging.AppLogger as DebugLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.profile.AccountDataObserver
import app.profile.BackPressCallback
import app.profile.OpenApartmentDetailsAction
import app.profile.ProfilePublicInfoFragmentArgs
import app.profile.PublicInfoForceRefreshObserver
import app.profile.PublicInfoRefreshObserver
import app.profile.PublicInfoReviewClickHandler
import app.profile.PublicInfoStateObserver
import app.profile.PublicInfoTabSwitcher
import app.profile.ReservationsMenuHandler
import app.profile.TabIndexObserver
import app.profile.ToReportHostAction
import app.profile.ToReservationMenuAction
import app.profile.ToShowReportSuccessAction
import app.profile.VerifyDataObserver
import app.reservations.ReservationMenuViewModel
import theme.applyTheme
import uicallbacks.ContentListener
import app.viewmodel.ProfilePublicInfoViewModel
import app.ui.ChildDividerDecoration
import app.ui.PaginationScrollListener
import app.ui.ProfileTabsListener
import app.ui.TabHighlighter
import navigation.getNavController

class ProfilePublicInfoFragment : ComponentTaxCalculatorBottomBarFragment(), ProfileTabsListener, ContentListener {
    /**
     * Reads the navigation arguments from the fragment's bundle on first access and fails with an
     * error naming the fragment if the bundle is null, so it must not be read before arguments are
     * set.
     */
    private val argsLazy: NavArgsLazy<ProfilePublicInfoFragmentArgs> =
        NavArgsLazy(ProfilePublicInfoFragmentArgs::class) {
            arguments ?: error("Fragment $this has null arguments")
        }

    /**
     * Koin passes the three arguments in this order (account id, profile id, type), which must
     * match the view model's constructor parameters; reading them here is also the first read of
     * args.
     */
    private val viewModelLazy =
        viewModel<ProfilePublicInfoViewModel> {
            parametersOf(
                args.accountId,
                args.profileId,
                args.type
            )
        }

    val viewModel: ProfilePublicInfoViewModel by viewModelLazy
    private val args: ProfilePublicInfoFragmentArgs by argsLazy

    /**
     * Set in onCreateView and replaced on each new view, so it must only be used between
     * onCreateView and onDestroyView.
     */
    lateinit var binding: ProfilePublicBinding
    lateinit var tabContainer: TabHighlighter
    /**
     * Built on first access only; reading it also creates viewModel, whose service supplies the
     * account type passed here.
     */
    private val reservationMenuLazy = viewModel<ReservationMenuViewModel> {
        parametersOf(
            null, viewModel.userUtilService.getAccountType(), null, true
        )
    }

    /**
     * Title resources for each tab set; the count of entries is the number of tabs a layout gets,
     * e.g. one tab for guestTabTitles as used in onViewCreated.
     */
    val hostTabTitles = arrayOf(
        R.string.profile_public_toolbar_tab_host_review_from_host,
        R.string.profile_public_toolbar_tab_host_review_from_guest,
    )

    private val hostGuestTabTitles = arrayOf(
        R.string.profile_public_toolbar_tab_host_review_from_guest,
    )

    val guestTabTitles = arrayOf(
        R.string.profile_public_toolbar_tab_guest_review_from_host,
    )

    /**
     * The base fragment gets the profile view model as its only data source.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    /**
     * Created once per fragment and reused across views, so onDestroyView detaches it from the
     * RecyclerView rather than discarding it. Rows go to the first delegate whose matcher accepts
     * them: listing header, review score, then review.
     */
    private val adapterLazy = lazy {
        DelegatingAdapter(
            DslViewBindingListAdapterDelegate(
                ApartmentPriceBreakdownBinder,
                ApartmentDetailsHeaderMatcher2,
                ViewHolderDelegateInit(viewModel),
                ParentLayoutInflater
            ),
            DslViewBindingListAdapterDelegate(
                ReviewsScoreInflater,
                ScoreReviewEntityPredicate,
                ItemAttachBinder,
                ReviewsParentInflater
            ),
            if (args.type == AccountType.GUEST) {
                // For a GUEST profile the review delegate gets no flag handler, so tapping a
                // review's flag does nothing.
                reviewDelegate(viewModel, null)
            } else {
                // Any other type wires the flag click to a handler that holds this fragment.
                reviewDelegate(
                    viewModel,
                    io.galrerio.rentals.refactor.ui.fragment.profile.PublicInfoReviewClickHandler(fragment = this),
                )
            }
        )
    }

    override fun getAdapter(): DelegatingAdapter = adapterLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        saved: Bundle?
    ): View {
        // Only HOST selects the host theme; every other type, including null, falls back to the
        // guest theme, and this happens before the binding is inflated.
        applyTheme(
            (if (args.type == AccountType.HOST)
                ApplyNewThemeAction.APPLY_HOST_THEME_ACTION
            else
                ApplyNewThemeAction.APPLY_GUEST_THEME_ACTION).theme
        )
        binding = ProfilePublicBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * Picks the tab strip from two cases: a guest account, or a host whose tabType is
     * TAB_TYPE_HOST_PARTNER, uses the guest strip; a host with any other or null tabType uses the
     * host strip.
     */
    override fun getTabLayout(): TabLayout {
        return if (viewModel.accountType == AccountType.GUEST) {
            binding.tabLayoutGuest
        } else {
            when (viewModel.tabType.value) {
                ProfilePublicInfoViewModel.ProfileTabType.TAB_TYPE_HOST_PARTNER -> {
                    binding.tabLayoutGuest
                }
                else -> binding.tabLayoutHost
            }
        }
    }

    override fun onViewCreated(view: View, saved: Bundle?) {
        super.onViewCreated(view, saved)

        DebugLog.verbose("ProfilePublicInfoFragment")

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
        getNavController()?.let { navController ->
            val appBarConfig = AppBarConfiguration(navController.graph, null) {
                true
            }
            binding.toolbar.setupWithNavController(navController, appBarConfig)
            binding.toolbar.apply {
                // Set after setupWithNavController so this icon and listener replace the ones it
                // installs, sending the toolbar's back through navigateBack and its theme reset.
                navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_white)
                setNavigationOnClickListener {
                    navigateBack()
                }
            }
        }
        binding.actionMore.visibility = View.GONE

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again for the next view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))

        // The root is a DrawerLayout; locking it closed keeps the drawer from opening by swipe on
        // this screen.
        binding.root.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // Recreated for every view and detached in onDestroyView; it shares the view model with
        // this fragment.
        tabContainer = TabHighlighter(this, viewModel)
        // Only the guest case is set up here; for other types this step leaves the visibility of
        // both tab strips and their titles unchanged.
        if (viewModel.accountType == AccountType.GUEST) {
            binding.tabLayoutGuest.visibility = View.VISIBLE
            binding.tabLayoutHost.visibility = View.GONE

            tabContainer.setTabTitles(guestTabTitles, R.layout.view_tab_layout_profile_public)

        }

        val recyclerView: KeyboardDismissingRecyclerView = binding.profileList.recyclerView
        recyclerView.apply {
            adapter = adapterLazy.value

            layoutManager = LinearLayoutManager(context)

            val dividerDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.divider_secondary
            )
            // Dividers are drawn only under children whose root id is one of these three, so other
            // row types get none.
            addItemDecoration(
                ChildDividerDecoration(
                    dividerDrawable,
                    arrayOf(
                        R.id.apartment_profile_listing_constraint,
                        R.id.adapter_review_root_view,
                        R.id.adapter_review_score_root_view
                    )
                )
            )
            // The listener holds the view model, so scroll-driven loading keeps working across
            // views without holding the fragment.
            addOnScrollListener(PaginationScrollListener(this@ProfilePublicInfoFragment.viewModel))
        }
        // Makes this fragment the ContentListener, so the list's error retry calls onErrorRetry.
        binding.profileList.listener = this@ProfilePublicInfoFragment

        // Every observer is bound to viewLifecycleOwner, so it stops at onDestroyView and is
        // registered again when a new view is made.
        viewModel.selectedTab.observe(
            viewLifecycleOwner, TabIndexObserver(
                this,
            )
        )
        viewModel.state.observe(
            viewLifecycleOwner,
            PublicInfoStateObserver(this)
        )
        viewModel.accountEditData.observe(
            viewLifecycleOwner,
            AccountDataObserver(this)
        )

        viewModel.verifyData.observe(
            viewLifecycleOwner,
            VerifyDataObserver(this)
        )

        viewModel.tabType.observe(
            viewLifecycleOwner, PublicInfoTabSwitcher(this)
        )

        // Reads a result the reservations menu leaves on the previous back stack entry under this
        // exact key; the value is cast to ReservationsMenuData, so any other type stored there
        // throws.
        getNavController()?.previousBackStackEntry?.savedStateHandle?.getLiveData<Any>("menu selected")?.observe(
            viewLifecycleOwner, { ReservationsMenuHandler(this)(it as ReservationsMenuData) }
        )

        // Results are matched by these string keys, which must equal the keys the report screens
        // use when they post their results.
        getNavController()?.observeAndUnsubscribe(
            "report_comment",
            viewLifecycleOwner,
            PublicInfoReviewClickHandler(this)
        )

        getNavController()?.observeAndUnsubscribe(
            "report success",
            viewLifecycleOwner,
            PublicInfoForceRefreshObserver(fragment = this)
        )

        getNavController()?.observeAndUnsubscribe(
            "report host success",
            viewLifecycleOwner,
            PublicInfoRefreshObserver(fragment = this)
        )
    }

    /**
     * Reloads with a forced refresh and then updates the user, passing false.
     */
    override fun onErrorRetry() {
        viewModel.refresh(true)
        viewModel.updateUser(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        DebugLog.verbose("onCreateOptionsMenu")
        // The item is always inflated; onPrepareOptionsMenu decides if it is shown.
        inflater.inflate(R.menu.menu_reservations, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the reservation menu with the same null, null, account type and true values that
        // onPrepareOptionsMenu checks, yet still returns the superclass result rather than true.
        if (item.itemId == R.id.action_menu) {
            getNavController()?.navigate(
                ToReservationMenuAction(
                    null,
                    null,
                    viewModel.userUtilService.getAccountType(),
                    true
                )
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Logs only whether the current user is a guest, not the account type itself.
        DebugLog.verbose("onPrepareOptionsMenu type: ${viewModel.userUtilService.getAccountType() == AccountType.GUEST}")
        val actionMenu = menu.findItem(R.id.action_menu)
        // The menu is only shown to an authorized guest who has at least one menu entry
        actionMenu.isVisible = viewModel.userUtilService.userAuthorized() &&
                viewModel.userUtilService.getAccountType() == AccountType.GUEST &&
                ReservationMenuViewModel.buildMenuItems(
                    null,
                    null,
                    viewModel.userUtilService.getAccountType(),
                    isForProfileTab = true,
                ).isNotEmpty()
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the old RecyclerView be released, since the adapter lives as
        // long as the fragment; tabContainer must have been set in onViewCreated or this throws.
        tabContainer.detach()
        binding.profileList.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun handleAction(data: ActionEvent) {
        // The base class handles the event first; events no branch matches are ignored.
        super.handleAction(data)
        when (data) {
            is ProfileInfoAction.Listing -> {
                // Opens the listing with the empty top search header given default dates, so the
                // details screen starts with a date filter.
                getNavController()?.navigate(
                    OpenApartmentDetailsAction(
                        apartmentHeader = data.item,
                        topSearchHeaderItem = TopSearchHeaderItem.setDefaultDatesTopFilter(
                            TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY
                        )
                    )
                )
            }

            is ProfileInfoAction.OpenProfile -> {
                getNavController()?.navigate(
                    GlobalToUserProfile(
                        accountId = data.accountId,
                        profileId = data.profileId,
                        type = data.accountType,
                    )
                )
            }

            is ProfileInfoAction.OpenReportHost -> {
                val id = data.profileId
                getNavController()?.navigate(
                    ToReportHostAction(
                        profileId = id,
                    )
                )
            }

            is ApartmentDetailsAction.OpenReportCommentSuccessDialog -> {

                val successAction: ToShowReportSuccessAction
                // Both branches return early with no dialog when there is no controller; a comment
                // report passes only the review subheader text, and a host report passes a title
                // and description.
                val navController = if (data.isReportComment) {
                    val controller = getNavController() ?: return
                    successAction = ToShowReportSuccessAction(
                        "",
                        getString(R.string.listing_success_report_review_subheader)
                    )
                    controller
                } else {
                    val controller = getNavController() ?: return
                    successAction = ToShowReportSuccessAction(
                        getString(R.string.inbox_host_report_title),
                        getString(R.string.host_report_description_new),
                    )
                    controller
                }
                navController.navigate(successAction)
            }

            else -> Unit
        }
    }

    fun refresh() {
    }

    fun navigateBack() {
        // The guest theme is restored before popping, so the previous screen is drawn with the
        // guest theme.
        applyTheme(ApplyNewThemeAction.APPLY_GUEST_THEME_ACTION.theme)
        // Does nothing when no controller is found, though the theme has already been switched to
        // guest.
        getNavController()?.popBackStack()
    }
}

/**
 * The review rows of a public profile. A review's report flag does nothing where onFlagClick is
 * null.
 */
private fun reviewDelegate(listener: ProfilePublicInfoViewModel, onFlagClick: ((ReviewItem) -> Unit)?) =
    DslViewBindingListAdapterDelegate(
        ReviewViewBinder,
        ReviewItemMatcher,
        ReviewAdapterDelegate(listener, onFlagClick ?: {}),
        ParentViewInflaterF
    )
