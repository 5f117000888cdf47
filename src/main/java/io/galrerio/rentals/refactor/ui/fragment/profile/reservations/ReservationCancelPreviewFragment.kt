/*
 * Shows a trip's cancellation preview as a list and turns the user's choice into navigation. Koin
 * builds a TripCancelPreviewViewModel from the flag true and the trip in the navigation arguments.
 * The view model reaches the base list fragment through getDataSources and getBaseViewModel.
 * Loaded entities arrive in onListDataLoaded and go into a DelegatingAdapter with two delegates.
 * Actions come back through handleAction: a host cancel moves on to the next cancel step, and
 * keeping the booking pops this screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import callbacks.DelegatingAdapter
import com.karta.R
import app.databinding.LoadViewFragmentBinding
import app.ui.delegates.CancelPreviewInflater
import app.ui.delegates.TripCancelBinder
import app.ui.delegates.ParentLayoutInflater as TripCancelPreviewInflaterProvider
import app.ui.delegates.tripCancelPreviewMatcher as TripCancelPreviewMatcher
import app.ui.delegates.TripCancelPreviewStep1BindingFactory
import app.ui.delegates.ViewBindingInitializer2 as TripCancelStep1Binder
import app.ui.delegates.ParentLayoutInflater as TripCancelStep1InflaterProvider
import app.ui.delegates.TripCancelStep1Matcher
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.action.trip.TripCancelPreviewAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import uicallbacks.BaseListStateView
import app.reservations.TripCancelPreviewViewModel
import app.calendar.views.BaseListFragment
import navigation.getNavController

class ReservationCancelPreviewFragment : BaseListFragment() {

    /**
     * Assigned in onCreateView; reading it before then, through getContentView or onViewCreated,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoadViewFragmentBinding

    private val args by navArgs<ReservationCancelPreviewFragmentArgs>()

    override fun getContentView(): BaseListStateView {
        return binding.loadView
    }

    fun getViewModel(): BaseViewModel {
        return listener
    }

    override fun getDataSources(): Array<BaseViewModel> =
        arrayOf(listener)

    /**
     * super runs first so the base class still sees every action, and the two type checks are
     * independent; when getNavController returns null, neither branch navigates.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data is TripCancelPreviewAction.CANCEL_HOST) {
            // Hands the action's item to the next cancel step as its navigation argument.
            getNavController()?.navigate(
                ReservationCancelPreview2Directions(
                    data.item
                )
            )
        }

        if (data is TripCancelPreviewAction.KEEP_BOOKING) {
            getNavController()?.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoadViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        // The toolbar wiring, back icon and title are applied only when a nav controller is found;
        // without one the toolbar is just the support action bar.
        getNavController()?.let {
            // An AppBarConfiguration built from the whole graph treats only the graph's start
            // destination as top level; the icon set on the next line then replaces the default
            // one.
            binding.toolbar.setupWithNavController(it, AppBarConfiguration(it.graph))
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            binding.titleText.text = getString(R.string.profile_reservations_cancel_title)
        }
    }

    fun onReset() {

    }

    override fun getAdapter(): DelegatingAdapter {
        return adapters
    }

    /**
     * Resolved lazily on first read, so the members above can use it before this declaration;
     * args.trip must be present in the arguments by then.
     */
    private val listener: TripCancelPreviewViewModel by viewModel {
        parametersOf(
            true,
            args.trip
        )
    }

    /**
     * Built once on first use and shared by getAdapter and onListDataLoaded; the second delegate's
     * binder holds the view model, so its rows can talk to it directly.
     */
    private val adapters: DelegatingAdapter by lazy {
        DelegatingAdapter(
            *arrayOf(
                AdapterDelegate(
                    TripCancelPreviewStep1BindingFactory,
                    TripCancelStep1Matcher,
                    TripCancelStep1Binder,
                    TripCancelStep1InflaterProvider
                ),
                AdapterDelegate(
                    CancelPreviewInflater,
                    TripCancelPreviewMatcher,
                    TripCancelBinder(listener),
                    TripCancelPreviewInflaterProvider
                )
            )
        )
    }

    override fun onListDataLoaded(data: List<AdapterEntity>) {
        adapters.setItems(data)
    }

    /**
     * onErrorRetry routes here, reloading through the same view model instance.
     */
    fun onRetry() {
        listener.load()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getBaseViewModel(): BaseViewModel = getViewModel()

    override fun onErrorRetry() = onRetry()
}
