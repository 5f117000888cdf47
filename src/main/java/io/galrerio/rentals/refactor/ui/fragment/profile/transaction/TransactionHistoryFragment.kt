/*
 * Shows transactions as a paged, tabbed list below a toolbar with a back arrow. Koin creates the
 * view model with the apartment item from the navigation arguments. The same view model feeds the
 * tab highlighter, the pagination scroll listener and the tab-position observer. A two-delegate
 * adapter picks a row layout per item through each delegate's predicate. Results from other
 * screens come back through saved-state handles: an "update" key on the current back-stack entry,
 * and an "apartment_data" key read each time the profile_transaction entry resumes. onCreateView
 * must set binding before onViewCreated runs, and onDestroyView detaches listeners before the view
 * is released.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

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
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import com.karta.R
import com.karta.databinding.FragmentProfileTransactionBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.ui.view.LoadView
import callbacks.DelegatingAdapter
import app.calendar.views.BaseListFragment
import app.calendar.state.BaseViewModel
import app.ui.delegates.AdapterDelegateRegistrar
import app.ui.delegates.ProfileTransactionInflater
import app.ui.delegates.TransactionDataPredicate
import app.ui.delegates.TransactionDateBinding
import app.ui.delegates.ParentLayoutInflater as TransactionDateLayoutInflater
import app.ui.delegates.TransactionHeaderPredicate
import app.ui.delegates.TransactionItemBinder
import app.ui.delegates.ParentLayoutInflater as TransactionItemLayoutInflater
import navigation.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodel.TransactionHistoryViewModel
import app.ui.ChildDividerDecoration
import app.ui.PaginationScrollListener
import app.ui.ProfileTabsListener
import app.ui.TabHighlighter

class TransactionHistoryFragment : BaseListFragment(), ProfileTabsListener {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentProfileTransactionBinding
    internal val navArgs: TransactionHistoryFragmentArgs by navArgs()

    /**
     * Built lazily on first access, so the navigation arguments must be readable at that point.
     */
    val viewModel: TransactionHistoryViewModel by viewModel {
        parametersOf(navArgs.apartmentDetailsHeaderItem)
    }

    /**
     * String ids for the three tabs, in the order handed to TabHighlighter.
     */
    private val tabTitles = arrayOf(
        R.string.profile_transaction_completed,
        R.string.profile_transaction_upcoming,
        R.string.profile_transaction_gross_earning
    )

    lateinit var tabContainer: TabHighlighter

    /**
     * Built once per fragment instance on the first getAdapter call and kept for the fragment's
     * lifetime, even if the view is recreated. Only the first delegate gets this fragment, through
     * TransactionDetailFunction.
     */
    private val adapters = lazy {
        DelegatingAdapter(
            DslViewBindingListAdapterDelegate(
                ProfileTransactionInflater,
                TransactionDataPredicate,
                TransactionItemBinder(TransactionDetailFunction(this)),
                TransactionItemLayoutInflater
            ),
            DslViewBindingListAdapterDelegate(
                TransactionDateBinding,
                TransactionHeaderPredicate,
                AdapterDelegateRegistrar,
                TransactionDateLayoutInflater
            )
        )
    }

    override fun getAdapter(): DelegatingAdapter = adapters.value

    override fun createItemDecoration(): RecyclerView.ItemDecoration =
        ChildDividerDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_secondary),
            arrayOf(
                R.id.adapter_transaction_constraint
            )
        )

    companion object {
        const val defaultId = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentProfileTransactionBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked.
        setHasOptionsMenu(true)

        navController?.run {
            // AppBarConfiguration(graph) treats the graph's start destination as top level. The
            // icon set next replaces the default up arrow.
            binding.toolbar.setupWithNavController(this, AppBarConfiguration(graph))

            binding.toolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        tabContainer = TabHighlighter(this, viewModel).also {
            it.setTabTitles(tabTitles, R.layout.view_tab_layout_normal)
        }
        getContentView().binding.recyclerView.addOnScrollListener(
            PaginationScrollListener(
                viewModel
            )
        )
        navController?.run {
            // Observes "update" on this fragment's own entry, so a destination that pops back here
            // can set that key. The observation ends with the view lifecycle.
            currentBackStackEntry?.savedStateHandle?.getLiveData<Any>(
                "update"
            )?.observe(viewLifecycleOwner, TransactionPeriodObserver(this@TransactionHistoryFragment))
        }

        navController?.run {
            lateinit var profileEntry: NavBackStackEntry
            // getBackStackEntry throws IllegalArgumentException if profile_transaction is not on
            // the back stack.
            profileEntry = getBackStackEntry(R.id.profile_transaction)
            // Each resume consumes "apartment_data" at most once: it stores the item, reloads with
            // loadTransactions(true), then removes the key so a later resume does not reload
            // again. For example, TransactionListingFragment.returnApartment sets this key on the
            // entry below it and pops, which resumes this entry.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    profileEntry.savedStateHandle.apply {
                        if (contains("apartment_data")) {
                            val item = get<ApartmentDetailsHeaderItem>("apartment_data")
                            viewModel.selectedApartment = item
                            viewModel.loadTransactions(true)
                            remove<ApartmentDetailsHeaderItem>("apartment_data")
                        }
                    }
                }
            }

            // The entry's lifecycle outlives the view. Removing the observer on view destroy keeps
            // a recreated view from stacking duplicate observers that would reload twice per
            // resume.
            profileEntry.lifecycle.addObserver(observer)
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    profileEntry.lifecycle.removeObserver(observer)
                }
            })
        }

        viewModel.run {
            tabPosition.observe(viewLifecycleOwner, TabPositionObserver(this@TransactionHistoryFragment))
        }
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)
    override fun getBaseViewModel(): BaseViewModel = viewModel
    override fun getContentView(): LoadView = binding.transactionLoadView
    fun retryRequest() = Unit
    override fun onErrorRetry() {
        // Retries from the start by passing true, the same call the apartment-change path uses.
        viewModel.loadTransactions(true)
    }
    override fun getTabLayout(): TabLayout = binding.tabLayout

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_transaction_history, menu)
        // Menu items are inflated before super so they appear first.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_transaction_calendar -> {
                // Passes the period currently held by the view model to the calendar destination.
                navController?.navigate(
                    ToCalendarAction(
                        viewModel.selectedPeriod
                    )
                )
            }

            R.id.action_transaction_listing -> {
                navController?.run { navigateTo(R.id.toListing, this) }
            }
        }

        // Handled items still fall through to super, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // Runs before super so that binding and the recycler view are still reachable when tabs
        // and scroll listeners are detached.
        tabContainer.detach()
        getContentView().binding.recyclerView.clearOnScrollListeners()
        super.onDestroyView()
    }
}
