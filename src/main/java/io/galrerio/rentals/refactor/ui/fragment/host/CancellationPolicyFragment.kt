/*
 * The cancellation policy step of the listing creation flow: a list of a title row plus policy
 * rows from PropertiesCancellationPolicyViewModel. That view model is seeded with the listing held
 * by the graph-scoped HostLandingViewModel. The next button, preview button and save-and-exit item
 * all call hostViewModel.setHostListing with listingViewModel.listingData.value, and only the
 * UpdateListingAction differs between them. handleAction turns the resulting action into
 * navigation, and observers on both view models update the screen. listingViewModel is first
 * created when onViewCreated reads adapters.value, because DataSourceViewBinder needs it.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.views.BaseFragment
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.PreviewListBindingBase as FragmentHostCancellationPolicyBinding
import app.ui.ChildDividerDecoration
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.ui.delegates.CancellationPolicyInflater
import app.ui.delegates.ParentLayoutInflater as CancellationPolicyLayoutInflater
import app.ui.delegates.ParentLayoutInflater as CancellationTitleLayoutInflater
import app.ui.delegates.DataSourceViewBinder
import app.ui.delegates.ExtraClickDelegate
import app.ui.delegates.HostCancellationPolicyPredicate
import app.ui.delegates.HostCancellationPolicyTitleDataPredicate
import app.ui.delegates.HostCancellationTitleInflater
import app.directions.ExitDirections
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import app.viewmodel.HostLandingViewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.viewModel
import lookup.resolveViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import app.properties.PropertiesCancellationPolicyViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel

/**
 * Allows host to select / update cancellation policy
 */
class CancellationPolicyFragment : BaseFragment() {

    // Shared with the other screens of the listing creation graph
    val hostViewModel: HostLandingViewModel by lazy {
        // Resolved from the graph's back stack entry so all screens in host_create_listing_graph
        // share one instance; this throws IllegalArgumentException if the graph is not on the back
        // stack.
        val store = findNavController()
            .getViewModelStoreOwner(R.id.host_create_listing_graph)
        resolveViewModel(store, HostLandingViewModel::class)
    }

    /**
     * The listing is read once, on first access, and may be null if listingLiveData is still
     * empty.
     */
    val listingViewModel: PropertiesCancellationPolicyViewModel by viewModel {
        parametersOf(hostViewModel.listingLiveData.value)
    }

    /**
     * This holds a Lazy object rather than a delegated property, so callers read adapters.value.
     * Each delegate's predicate picks its rows: one set for the title row, and one for policy rows
     * bound to listingViewModel.
     */
    internal val adapters = lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                HostCancellationTitleInflater,
                HostCancellationPolicyTitleDataPredicate,
                ExtraClickDelegate,
                CancellationTitleLayoutInflater
            ),
            BindingAdapterDelegate(
                CancellationPolicyInflater,
                HostCancellationPolicyPredicate,
                DataSourceViewBinder(listingViewModel),
                CancellationPolicyLayoutInflater
            )
        )
    }

    internal lateinit var binding: FragmentHostCancellationPolicyBinding

    /**
     * Here next leads to booking preferences, preview to the preview screen, and save-and-exit to
     * ExitDirections(true). Other events are left to super, and nothing navigates while
     * navController is null.
     */
    override fun handleAction(navEvent: ActionEvent) {
        super.handleAction(navEvent)
        if (navEvent == UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION) {
            navController?.navigate(ExitDirections(true))
        } else if (navEvent == UpdateListingAction.UPDATE_LISTING_ACTION) {
            navController?.navigate(ActionOnlyNavDirections(R.id.toBookingPreferences))
        } else if (navEvent == UpdateListingAction.UPDATE_LISTING_AND_PREVIEW_ACTION) {
            navController?.navigate(ActionOnlyNavDirections(R.id.toPreview))
        }
    }

    /**
     * Loading state comes from hostViewModel, not listingViewModel.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(hostViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentHostCancellationPolicyBinding>(
            inflater, R.layout.fragment_host_cancellation_policy, container,
            false
        )
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_exit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save_exit) {
            // The arguments match the next and preview handlers except for the action, so the same
            // listing data is saved before exiting.
            hostViewModel.setHostListing(
                listingViewModel.listingData.value,
                1,
                UpdateListingAction.UPDATE_LISTING_AND_EXIT_ACTION,
                true
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)
        setHasOptionsMenu(true)
        navController?.apply {
            binding.toolbar.toolBar.setupWithNavController(this, AppBarConfiguration(graph))
            binding.toolbar.toolBar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }
        // Fixed position of this screen in the step indicator.
        binding.toolbar.setStep(9)
        binding.next.setOnClickListener {
            hostViewModel.setHostListing(
                listingViewModel.listingData.value,
                1,
                UpdateListingAction.UPDATE_LISTING_ACTION,
                true
            )
        }
        // The divider decoration is given radiobutton_constraint as the child id it works with.
        binding.recyclerView.run {
            adapter = adapters.value
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ChildDividerDecoration(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_secondary
                    ),
                    arrayOf(R.id.radiobutton_constraint)
                )
            )
        }
        binding.preview.setOnClickListener {
            hostViewModel.setHostListing(
                listingViewModel.listingData.value,
                1,
                UpdateListingAction.UPDATE_LISTING_AND_PREVIEW_ACTION,
                true
            )
        }
        // Lets a progress indicator be shown on next later.
        bindProgressButton(binding.next)
        // All three observers take this fragment and are tied to viewLifecycleOwner, so they stop
        // receiving updates once the view is destroyed.
        hostViewModel.secondaryStateLiveData.observe(viewLifecycleOwner, CancellationPolicyStateObserver(this))
        hostViewModel.stateLiveData.observe(viewLifecycleOwner, CancellationPolicyButtonObserver(this))
        listingViewModel.policies.observe(viewLifecycleOwner, CancellationPolicyObserver(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
