/*
 * Shows a public profile screen with a menu list and a paged review list, and switches its tab set
 * by the profile's account type. One ProfileReviewsViewModel, created lazily through Koin, feeds
 * both lists' adapters, the tab highlighter, scroll pagination and five LiveData observers. All of
 * these are wired in onViewCreated, after onCreateView has inflated the binding. Incoming action
 * events are turned into navigation in handleAction. onDestroyView detaches the tab highlighter
 * and clears both lists' adapters before the base teardown.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.ui.delegates.layoutAdapterDelegate as MenuAdapterDelegate
import callbacks.DelegatingAdapter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.delegates.reviewViewBinder as ReviewViewBinder
import app.ui.delegates.ReviewItemMatcher
import app.ui.delegates.ReviewAdapterDelegate
import app.ui.delegates.ParentViewInflaterF
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.views.BaseFragment
import app.host.fragment.FragmentClickListener
import app.host.fragment.FragmentClickListener2
import com.google.android.material.tabs.TabLayout
import com.karta.R
import app.databinding.ProfilePublicBinding
import app.ui.delegates.ApartmentDetailsHeaderMatcher2
import app.ui.delegates.ApartmentPriceBreakdownBinder
import app.ui.delegates.GenericViewInflater
import app.ui.delegates.ItemAttachBinder
import app.ui.delegates.ParentInflaterG2
import app.ui.delegates.ProfileMenuItemDelegate
import app.ui.delegates.ProfileMenuItemPredicate
import app.ui.delegates.ResourceLayoutInflater
import app.ui.delegates.ReviewsScoreInflater
import app.ui.delegates.ScoreReviewEntityPredicate
import app.ui.delegates.ViewHolderDelegateInit
import app.directions.GlobalToUserProfile
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.galrerio.rentals.refactor.data.common.action.ProfileInfoAction
import io.galrerio.rentals.refactor.data.profile.ProfileMenuItem
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.launch
import app.media2.observeAndUnsubscribe
import app.profile.OpenApartmentDetailsAction2
import app.profile.ProfilePublicBackCallback
import app.profile.ProfilePublicClickListener
import app.profile.ProfilePublicStateHandler
import app.profile.ProfilePublicTabSelector
import app.profile.PublicDataObserver
import app.profile.PublicProfileBinder
import app.profile.PublicStateHandler
import app.profile.ReviewClickHandler
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import uicallbacks.ContentListener
import app.viewmodel.ProfileReviewsViewModel
import app.ui.ChildDividerDecoration
import app.ui.PaginationScrollListener
import app.ui.ProfileTabsListener
import app.ui.TabHighlighter

class ProfilePublicFragment : BaseFragment(), ProfileTabsListener, ContentListener {

    /**
     * Built without synchronization on the first call to reviewViewModel() and reused after that;
     * both adapter lazies and every onViewCreated step reach the view model through it.
     */
    private val reviewViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ProfileReviewsViewModel>()
    }

    /**
     * Host accounts get two review tabs, and this array order is the order handed to setTabTitles.
     */
    private val hostReviewTabs = arrayOf(
        R.string.profile_public_toolbar_tab_host_review_from_host,
        R.string.profile_public_toolbar_tab_host_review_from_guest,
    )

    /**
     * Guest accounts get a single review tab.
     */
    private val guestReviewTabs = arrayOf(
        R.string.profile_public_toolbar_tab_guest_review_from_host,
    )
    /**
     * Assigned in onViewCreated and detached in onDestroyView; reading it before the first
     * assignment throws, because it is lateinit.
     */
    lateinit var tabContainer: TabHighlighter

    /**
     * Built on the first read of value, in onViewCreated. Its single delegate lays out rows from
     * adapter_profile_menu_items and receives the shared view model, creating it if it was not yet
     * made.
     */
    private val menuAdapter = lazy {
        DelegatingAdapter(
            MenuAdapterDelegate(
                R.layout.adapter_profile_menu_items,
                ProfileMenuItemPredicate,
                ProfileMenuItemDelegate(
                    reviewViewModel()
                ),
                ResourceLayoutInflater
            )
        )
    }

    /** The menu list's adapter, under the name the menu state handler reads. */
    val adapter: Lazy<DelegatingAdapter> get() = menuAdapter

    /**
     * Three delegates, each paired with its own matcher, share the review list, and the second
     * routes review clicks through PublicReviewClickHandler for this fragment. The lazy lives on
     * the fragment and outlives any one view, which is why onDestroyView clears it from the
     * RecyclerView.
     */
    private val reviewAdapter = lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                ApartmentPriceBreakdownBinder,
                ApartmentDetailsHeaderMatcher2,
                ViewHolderDelegateInit(
                    reviewViewModel()
                ),
                GenericViewInflater
            ),
            BindingAdapterDelegate(ReviewViewBinder, ReviewItemMatcher, ReviewAdapterDelegate(reviewViewModel(), PublicReviewClickHandler(this)), ParentViewInflaterF),
            BindingAdapterDelegate(
                ReviewsScoreInflater,
                ScoreReviewEntityPredicate,
                ItemAttachBinder,
                ParentInflaterG2
            )
        )
    }

    /**
     * Returns the same layout that onViewCreated made visible, so callers get the tab strip that
     * is actually on screen.
     */
    override fun getTabLayout(): TabLayout =
        if (reviewViewModel().accountType == AccountType.GUEST) binding.tabLayoutGuest
        else binding.tabLayoutHost

    override fun handleAction(action: ActionEvent) {
        // Base handling runs first; the when then adds navigation, and each navigate call is
        // skipped when navController is null.
        super.handleAction(action)
        when (action) {
            is ProfileInfoAction.Listing -> {
                val item = action.item
                navController?.navigate(OpenApartmentDetailsAction2(item))
            }
            is ProfileInfoAction.OpenProfile -> {
                // Passes the account id, profile id and account type to the profile destination,
                // in that order.
                navController?.navigate(
                    GlobalToUserProfile(
                        action.accountId,
                        action.profileId,
                        action.accountType
                    )
                )
            }
            // Menu items also arrive here as action events, and each one maps to one fixed
            // destination id.
            ProfileMenuItem.ABOUT_YOU -> navController?.navigate(ActionOnlyNavDirections(R.id.toProfileEdit))
            ProfileMenuItem.PAYMENT_METHOD -> navController?.navigate(ActionOnlyNavDirections(R.id.toProfilePayment))
            ProfileMenuItem.PAYOUT_PREFERENCES -> navController?.navigate(ActionOnlyNavDirections(R.id.toProfilePayout))
            ProfileMenuItem.TRUST_VERIFICATIONS -> navController?.navigate(ActionOnlyNavDirections(R.id.toProfileTrustVerifications))
            ProfileMenuItem.NOTIFICATIONS -> navController?.navigate(ActionOnlyNavDirections(R.id.toProfileNotifications))
            ProfileMenuItem.SECURITY -> navController?.navigate(ActionOnlyNavDirections(R.id.toProfileSecurity))
            ProfileMenuItem.PRIVACY -> {}
        }
    }

    companion object {
        /**
         * Status value that applyTabStyle treats as unset.
         */
        const val DEFAULT_KEY = -1

        /**
         * For example, an empty list with status -1 gives an enabled tab: normal label, underline
         * added, no icon, alpha 1. A non-empty list with status -1 gives the disabled label with
         * the verification icon and alpha 0.6. Status 1 gives the same disabled tab but with no
         * icon. Status 2 is enabled whatever the list holds.
         */
        fun applyTabStyle(
            entities: List<*>,
            tabText: TextView,
            tabTextStringKey: Int,
            tabTextStringKeyDisabled: Int,
            userVerificationStatus: Int
        ) {
            // Clickable when nothing is listed yet and the status is unset, or when the status is 2
            val tabEnabled =
                (entities.isEmpty() && userVerificationStatus == DEFAULT_KEY) || userVerificationStatus == 2
            val text: String
            val textAlpha: Float

            // text and textAlpha are vals assigned once inside each branch, which Kotlin accepts
            // because both branches set both values.
            text = if (tabEnabled) {
                textAlpha = 1f
                tabText.context.getString(tabTextStringKey)
            } else {
                textAlpha = 0.6f
                tabText.context.getString(tabTextStringKeyDisabled)
            }
            tabText.text = text
            tabText.isEnabled = tabEnabled
            if (tabEnabled) {
                tabText.paintFlags = tabText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // Clears any icon left by an earlier disabled styling, since the same TextView can
                // be styled again.
                tabText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else if (userVerificationStatus == 1) {
                tabText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                // The icon goes in the right-hand slot, and the other three slots are cleared.
                tabText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_profile_verification2,
                    0
                )
            }
            tabText.alpha = textAlpha
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(ProfilePublicClickListener(this, 0))
        binding.actionMore.setOnClickListener(FragmentClickListener2(this, 13))
        // Assigned here, before setTabTitles and the observers below run.
        tabContainer = TabHighlighter(this, reviewViewModel())
        // Exactly one tab layout is shown, matching getTabLayout, and it gets the tab set for the
        // account type.
        if (reviewViewModel().accountType == AccountType.GUEST) {
            binding.tabLayoutGuest.visibility = View.VISIBLE
            binding.tabLayoutHost.visibility = View.GONE
            tabContainer.setTabTitles(
                guestReviewTabs,
                R.layout.view_tab_layout_profile_public
            )
        } else {
            binding.tabLayoutGuest.visibility = View.GONE
            binding.tabLayoutHost.visibility = View.VISIBLE
            tabContainer.setTabTitles(
                hostReviewTabs,
                R.layout.view_tab_layout_profile_public
            )
        }
        // Bound to the view lifecycle, so the callback is removed when this view is destroyed and
        // added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            ProfilePublicBackCallback(this)
        )

        binding.profileListMenu.run {
            // Reading value here is what builds the menu adapter.
            adapter = menuAdapter.value
            layoutManager = LinearLayoutManager(context)
            // Passes the shared divider drawable together with the ids of the two menu row roots.
            addItemDecoration(
                ChildDividerDecoration(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_secondary
                    ),
                    arrayOf(R.id.profile_login_bt_constraint,
                    R.id.profile_menu_item_constraint)
                )
            )
        }
        val recyclerView = binding.profileList.binding.recyclerView
        recyclerView.run {
            adapter = reviewAdapter.value
            layoutManager = LinearLayoutManager(recyclerView.context)
            addItemDecoration(
                ChildDividerDecoration(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_secondary
                    ),
                    arrayOf(R.id.apartment_profile_listing_constraint,
                    R.id.adapter_review_root_view,
                    R.id.adapter_review_score_root_view)
                )
            )
            // Scroll events are passed to the shared view model through PaginationScrollListener.
            addOnScrollListener(PaginationScrollListener(reviewViewModel()))
        }
        // This fragment receives the list view's callbacks through its ContentListener side.
        binding.profileList.listener = this

        binding.docs.setOnClickListener(FragmentClickListener(this, 10))
        binding.email.setOnClickListener(ClickActionListener(this, 21))
        binding.phone.setOnClickListener(ProfilePublicClickListener(this, 1))

        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again on each onViewCreated. verificationData takes PublicDataObserver directly rather
        // than wrapped in Observer.
        reviewViewModel().selectedTab.observe(viewLifecycleOwner, Observer(ProfilePublicTabSelector(this)))
        reviewViewModel().tabs.observe(viewLifecycleOwner, Observer(ProfilePublicStateHandler(this)))
        reviewViewModel().currentUser.observe(viewLifecycleOwner, Observer(PublicProfileBinder(this)))
        reviewViewModel().menuItems.observe(viewLifecycleOwner, Observer(PublicStateHandler(this)))
        reviewViewModel().verificationData.observe(viewLifecycleOwner, PublicDataObserver(this))
        val viewModel = reviewViewModel()
        // Launched in viewModelScope, so updateUser keeps running if the view is destroyed and is
        // cancelled only with the view model.
        viewModel.viewModelScope.launch {
            viewModel.updateUser()
        }
        // Watches navController for a result under the key report_comment, scoped to the view
        // lifecycle, and hands it to ReviewClickHandler.
        navController?.observeAndUnsubscribe("report_comment", viewLifecycleOwner, ReviewClickHandler(this))
    }

    /**
     * Only the review view model is reported to the base class.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(reviewViewModel())

    override fun onErrorRetry() {
        // Retries the load and asks the view model to cancel any load still in flight.
        reviewViewModel().refresh(cancelLoading = true)
    }

    fun onClear() {}

    override fun getAdapter(): DelegatingAdapter = reviewAdapter.value

    /**
     * Single access point for the view model; the first call creates it.
     */
    private fun reviewViewModel() = reviewViewModelLazy.value

    /** The view model under the name the screen's click handlers read. */
    val viewModel: ProfileReviewsViewModel get() = reviewViewModel()

    override fun onDestroyView() {
        // Runs before super, while binding still points at this view's widgets. Both lists drop
        // their adapters because the adapter lazies belong to the fragment and are reused by the
        // next view.
        tabContainer.detach()
        binding.profileList.binding.recyclerView.release()
        binding.profileListMenu.release()
        super.onDestroyView()
    }

    lateinit var binding: ProfilePublicBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before onViewCreated reads it, and replaced each time the view is recreated.
        binding = ProfilePublicBinding.inflate(inflater, container)
        return binding.root
    }
}

/** Drops the list's adapter, so the destroyed view's rows are not kept alive by it. */
private fun RecyclerView.release() {
    adapter = null
}
