/*
 * Shows a trip's cancellation preview as a list screen on top of BaseListFragment. A
 * TripCancelPreviewViewModel built from false and the trip argument supplies the data; rows arrive
 * through onListDataLoaded and are rendered by a DelegatingAdapter with two view-binding
 * delegates. A CANCEL_HOST action opens the host cancel screen with the action's item,
 * KEEP_BOOKING pops back, and an error retry reloads.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import com.karta.R
import app.databinding.LoadViewFragmentBinding
import app.ui.delegates.CancelPreviewInflater
import app.ui.delegates.ItemBindingDelegate
import app.ui.delegates.ParentViewGroupInflater
import app.ui.delegates.ParentViewInflater
import app.ui.delegates.TripCancelBinder
import app.ui.delegates.tripCancelPreviewMatcher as TripCancelPreviewMatcher
import app.ui.delegates.TripCancelPreviewStep2Predicate
import app.ui.delegates.TripCancelPreviewStep2ViewBinder
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.action.trip.TripCancelPreviewAction
import uicallbacks.BaseListStateView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.reservations.TripCancelPreviewViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseListFragment
import navigation.getNavController
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationCancelDirections as CancelHostDirections
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationCancelPreviewFragmentArgs as ReservationCancelPreview2FragmentArgs

class ReservationCancelPreview2Fragment : BaseListFragment() {

    private lateinit var binding: LoadViewFragmentBinding
    private val navArgs: ReservationCancelPreview2FragmentArgs by navArgs()

    /**
     * Built on first use of adapter.value; that first use also creates cancelViewModel, which the
     * first delegate's TripCancelBinder receives.
     */
    private val adapter = lazy {
        DelegatingAdapter(
            DslViewBindingListAdapterDelegate(
                CancelPreviewInflater,
                TripCancelPreviewMatcher,
                TripCancelBinder(cancelViewModel),
                ParentViewGroupInflater
            ),
            DslViewBindingListAdapterDelegate(
                TripCancelPreviewStep2ViewBinder,
                TripCancelPreviewStep2Predicate,
                ItemBindingDelegate,
                ParentViewInflater
            )
        )
    }

    private val cancelViewModel by viewModel<TripCancelPreviewViewModel> {
        // Koin parameters are positional: false first, then the trip from the navigation
        // arguments, read on first access.
        parametersOf(false, navArgs.trip)
    }

    override fun onListDataLoaded(data: List<AdapterEntity>) {
        // Every loaded list is handed whole to setItems on the shared adapter.
        adapter.value.setItems(data)
    }

    override fun getContentView(): BaseListStateView = binding.loadView

    fun getPresenter(): DelegatingAdapter = adapter.value

    fun getViewModel(): BaseViewModel = cancelViewModel

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(cancelViewModel)

    fun onDataLoaded() {

    }

    override fun handleAction(action: ActionEvent) {
        // Base handling runs first; the two checks that follow are independent, and any other
        // action type gets only the base handling.
        super.handleAction(action)
        if (action is TripCancelPreviewAction.CANCEL_HOST) {
            // CancelHostDirections is the ReservationCancelDirections alias, carrying the item
            // taken from the action.
            getNavController()?.navigate(CancelHostDirections(action.item))
        }
        if (action is TripCancelPreviewAction.KEEP_BOOKING) {
            getNavController()?.popBackStack()
        }
    }

    fun retryLoad() {
        cancelViewModel.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        c: ViewGroup?,
        s: Bundle?
    ): View? {
        // Assigned here before onViewCreated and getContentView read it.
        binding = LoadViewFragmentBinding.inflate(inflater, c)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar)
        getNavController()?.let { navController ->
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            binding.toolbar.setupWithNavController(navController, appBarConfiguration)
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            // The title is set only when a nav controller exists, together with the toolbar setup.
            binding.titleText.text = getString(R.string.profile_reservations_cancel_title)
        }
    }

    /**
     * The base class's adapter, view model and retry hooks route to getPresenter, getViewModel and
     * retryLoad, so all three reach the same lazy adapter and cancelViewModel.
     */
    override fun getAdapter(): DelegatingAdapter = getPresenter()

    override fun getBaseViewModel(): BaseViewModel = getViewModel()

    override fun onErrorRetry() = retryLoad()
}
