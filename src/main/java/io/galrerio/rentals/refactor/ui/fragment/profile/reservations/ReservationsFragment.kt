/*
 * Shows the user's reservations as a tabbed, paginated list driven by ReservationsListViewModel.
 * onCreateView inflates the binding, and every later step relies on it. onViewCreated then wires
 * the toolbar to navigation, the five status tabs, scroll pagination, back-stack results and
 * tab-position observation. Rows come from a DelegatingAdapter with two delegates. Results handed
 * back through saved state handles trigger reloads, and onDestroyView removes the tab and scroll
 * listeners.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import app.ui.delegates.bindingAdapterDelegate as ViewBindingAdapterDelegate
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseListFragment
import app.media2.ReservationDeclineHandler
import app.reservations.ReservationsListViewModel
import app.ui.ChildDividerDecoration
import app.ui.PaginationScrollListener
import app.ui.ProfileTabsListener
import app.ui.TabHighlighter
import app.ui.delegates.AdapterDelegateRegistrar
import app.ui.delegates.ReservationItemBinder
import app.ui.delegates.ReservationItemPredicate
import app.ui.delegates.ParentLayoutInflater as ReservationLayoutInflaterProvider
import app.ui.delegates.ReservationsItemBinder
import app.ui.delegates.TransactionDateBinding
import app.ui.delegates.ParentLayoutInflater as TransactionDateLayoutInflaterProvider
import app.ui.delegates.TransactionHeaderPredicate
import app.viewmodels.ViewModelResolver
import callbacks.DelegatingAdapter
import com.google.android.material.tabs.TabLayout
import com.karta.R
import com.karta.databinding.FragmentProfileReservationsBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import io.galrerio.rentals.refactor.ui.view.LoadView
import navigation.navigateTo

class ReservationsFragment : BaseListFragment(), ProfileTabsListener {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * NONE skips locking, so the first access must not race between threads. The view model is
     * resolved once and reused afterwards.
     */
    val viewModel: ReservationsListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolve(this, ReservationsListViewModel::class, null)
    }
    /**
     * Assigned in onViewCreated and detached in onDestroyView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabContainer: TabHighlighter
    private lateinit var binding: FragmentProfileReservationsBinding
    /**
     * Titles are handed to TabHighlighter in this order, so upcoming comes first and expired last.
     */
    private val tabTitles = arrayOf(
        R.string.profile_reservations_tab_upcoming,
        R.string.profile_reservations_tab_current,
        R.string.profile_reservations_tab_past,
        R.string.profile_reservations_tab_canceled,
        R.string.profile_reservations_tab_expired
    )

    /**
     * Built on first request and kept for the fragment's lifetime. The first delegate gets a
     * select function bound to this fragment, and the second uses the transaction date binding.
     */
    private val dataSources: DelegatingAdapter by lazy {
        DelegatingAdapter(
            ViewBindingAdapterDelegate(
                ReservationItemBinder,
                ReservationItemPredicate,
                ReservationsItemBinder(
                    ReservationsItemSelectFunction(
                        this
                    )
                ),
                ReservationLayoutInflaterProvider
            ),
            ViewBindingAdapterDelegate(
                TransactionDateBinding,
                TransactionHeaderPredicate,
                AdapterDelegateRegistrar,
                TransactionDateLayoutInflaterProvider
            )
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)

        // Without a NavController the toolbar stays unwired and the back-stack observers below are
        // skipped.
        navController?.let { navController ->
            NavigationUI.setupWithNavController(
                binding.toolbar,
                navController,
                AppBarConfiguration(navController.graph)
            )
            // Set after setupWithNavController so this back arrow replaces the icon that call puts
            // on the toolbar.
            binding.toolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        tabContainer = TabHighlighter(this, viewModel).apply {
            setTabTitles(tabTitles, R.layout.view_tab_layout_normal)
        }

        // Scroll events go to the view model to page in more data. The listener is cleared again
        // in onDestroyView.
        val pagination = PaginationScrollListener(viewModel)

        getContentView().recyclerView.addOnScrollListener(pagination)

        // Another screen can hand back a DatePeriod under "update" in this entry's saved state.
        // ReservationsDatePeriodObserver receives it only while the view lifecycle is active.
        navController?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<DatePeriod?>("update")
            ?.observe(viewLifecycleOwner, Observer(ReservationsDatePeriodObserver(this)))

        ReservationDeclineHandler(navController, viewLifecycleOwner, viewModel)

        // Reloads the list when a listing header was handed back to this destination
        navController?.let { navController ->
            val parent = navController.getBackStackEntry(R.id.profile_reservation)

            // Runs on every ON_RESUME of the profile_reservation back stack entry. This lets a
            // header left there while another screen was on top be picked up on return.
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            // The value is removed after the refresh so the same header cannot
                            // trigger another reload on the next resume.
                            if (parent.savedStateHandle.contains("apartment_data")) {
                                val result =
                                    parent.savedStateHandle.get<ApartmentDetailsHeaderItem>("apartment_data")
                                viewModel.listingHeader = result
                                // listingHeader is set first so that the forced refresh uses the
                                // new header.
                                viewModel.refresh(true)
                                parent.savedStateHandle.remove<ApartmentDetailsHeaderItem>("apartment_data")
                            }
                        }
                        else -> return
                    }
                }
            }
            parent.lifecycle.addObserver(observer)
            // The entry's lifecycle is separate from this view's, so the resume observer is
            // removed when the view is destroyed. Without this, each recreated view would add
            // another observer.
            viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_DESTROY -> parent.lifecycle.removeObserver(observer)
                        else -> return
                    }
                }
            })
        }

        // Tab position changes from the view model reach ReservationsTabIndexObserver only while
        // the view lifecycle is active.
        viewModel.tabPosition.observe(
            viewLifecycleOwner,
            Observer(
                ReservationsTabIndexObserver(
                    this
                )
            )
        )
    }

    fun onDataLoaded() {
        // no-op
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentProfileReservationsBinding.inflate(inflater, group, false).also {
            binding = it
        }.root
    }

    /**
     * Forces a reload through the view model. It is also the retry action for load errors.
     */
    fun refresh() {
        viewModel.refresh(true)
    }

    override fun getContentView(): LoadView = binding.transactionLoadView

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ChildDividerDecoration(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.divider_secondary
            ), arrayOf(R.id.adapter_reservation_constraint)
        )
    }

    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    fun getListAdapter(): DelegatingAdapter = dataSources

    override fun getTabLayout(): TabLayout {
        return binding.tabLayout
    }

    /**
     * Cleanup runs before super.onDestroyView, while binding still points at the current views.
     */
    override fun onDestroyView() {
        tabContainer.detach()
        getContentView().recyclerView.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_transaction_history, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Both branches fall through to super, so the returned value comes from the base class even
     * for handled items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Passes the view model's current date period to the calendar destination.
            R.id.action_transaction_calendar -> {
                navController?.navigate(
                    ReservationsToCalendarAction(
                        viewModel.datePeriod
                    )
                )
            }
            R.id.action_transaction_listing -> {
                navController?.let {
                    navigateTo(R.id.toListing, it)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getAdapter(): DelegatingAdapter = getListAdapter()

    override fun onErrorRetry() = refresh()
}
